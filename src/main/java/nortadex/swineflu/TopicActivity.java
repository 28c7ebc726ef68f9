/*
 * Topic list for one language. onCreate reads the Type extra and labels six buttons with that
 * language's topic titles and fonts. It also makes this activity the click handler for those
 * buttons and for the back and share icons. A topic click opens DetailsActivity with TopicId 1 to
 * 6 plus the same Type, and closes this screen. Back, from the icon or the system key, recreates
 * DashboardActivity and closes this one. Because every forward move finishes the screen it leaves,
 * back navigation is rebuilt with explicit intents instead of the back stack.
 */
package nortadex.swineflu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

public class TopicActivity extends Activity implements View.OnClickListener {

    private Button topicOneButton;
    private Button topicTwoButton;
    private Button topicThreeButton;
    private Button topicFourButton;
    private Button topicFiveButton;
    private Button topicSixButton;
    private TextView titleView;
    private ImageView backButton;
    private ImageView shareButton;
    /**
     * Language key from the launching intent, passed unchanged to DetailsActivity. Its case does
     * not matter, since it is only tested with equalsIgnoreCase.
     */
    private String type;


    private Typeface montserratFont;
    private Typeface shrutiFont;
    private Typeface mangalFont;
    private Typeface goboldFont;

    /**
     * super.onBackPressed() is not called. The dashboard is started explicitly because it finished
     * itself when this screen opened.
     */
    @Override
    public void onBackPressed() {

        Intent dashboardIntent = new Intent(this, DashboardActivity.class);
        startActivity(dashboardIntent);
        finish();

    }

    @Override
    public void onClick(View v) {
        // One handler serves eight views, told apart by view id. Any other id falls through the
        // switch with no effect.
        switch (v.getId()) {
            case R.id.iv_topic_back:
                Intent dashboardIntent = new Intent(this, DashboardActivity.class);
                startActivity(dashboardIntent);
                finish();
                break;
            case R.id.iv_topic_share:
                // Share hands the HTML-formatted strShare text to whatever app the user picks from
                // a chooser. Unlike the other branches, this one leaves the screen open.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/html");
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        Html.fromHtml(getString(R.string.strShare)));
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            // Each topic button maps to a fixed id; the third button, for example, sends TopicId
            // 3, which DetailsActivity switches on. Type must travel with it, or the details
            // screen's first language test fails on null.
            case R.id.btn_topic_one:
                Intent topicOneIntent = new Intent(this, DetailsActivity.class);
                topicOneIntent.putExtra("TopicId", 1);
                topicOneIntent.putExtra("Type", type);
                startActivity(topicOneIntent);
                // Finishing keeps only one of these screens in the task. DetailsActivity's back
                // handling recreates this list with the same Type.
                finish();
                break;
            case R.id.btn_topic_two:
                Intent topicTwoIntent = new Intent(this, DetailsActivity.class);
                topicTwoIntent.putExtra("TopicId", 2);
                topicTwoIntent.putExtra("Type", type);
                startActivity(topicTwoIntent);
                finish();
                break;
            case R.id.btn_topic_three:
                Intent topicThreeIntent = new Intent(this, DetailsActivity.class);
                topicThreeIntent.putExtra("TopicId", 3);
                topicThreeIntent.putExtra("Type", type);
                startActivity(topicThreeIntent);
                finish();
                break;
            case R.id.btn_topic_four:
                Intent topicFourIntent = new Intent(this, DetailsActivity.class);
                topicFourIntent.putExtra("TopicId", 4);
                topicFourIntent.putExtra("Type", type);
                startActivity(topicFourIntent);
                finish();
                break;
            case R.id.btn_topic_five:
                Intent topicFiveIntent = new Intent(this, DetailsActivity.class);
                topicFiveIntent.putExtra("TopicId", 5);
                topicFiveIntent.putExtra("Type", type);
                startActivity(topicFiveIntent);
                finish();
                break;

            case R.id.btn_topic_six:
                Intent topicSixIntent = new Intent(this, DetailsActivity.class);
                topicSixIntent.putExtra("TopicId", 6);
                topicSixIntent.putExtra("Type", type);
                startActivity(topicSixIntent);
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        try {
            // A missing Type extra leaves type null. The first equalsIgnoreCase below then throws,
            // the catch prints it, and none of the listeners get attached.
            type = getIntent().getStringExtra("Type");

            AdView mAdView = (AdView) findViewById(R.id.adView);
            // The ad calls come before the fonts load, so a failure here skips all of the setup
            // after it.
            b_2 adRequest = new d_2().a();
            mAdView.a(adRequest);

            shrutiFont = Typeface.createFromAsset(getAssets(), "Shruti.ttf");
            mangalFont = Typeface.createFromAsset(getAssets(), "MANGAL.TTF");
            montserratFont = Typeface.createFromAsset(getAssets(), "montserrat_regular_webfont.ttf");
            goboldFont = Typeface.createFromAsset(getAssets(), "Gobold_Lowplus.ttf");

            backButton = (ImageView) findViewById(R.id.iv_topic_back);
            shareButton = (ImageView) findViewById(R.id.iv_topic_share);

            titleView = (TextView) findViewById(R.id.tv_Title);
            topicOneButton = (Button) findViewById(R.id.btn_topic_one);
            topicTwoButton = (Button) findViewById(R.id.btn_topic_two);
            topicThreeButton = (Button) findViewById(R.id.btn_topic_three);
            topicFourButton = (Button) findViewById(R.id.btn_topic_four);
            topicFiveButton = (Button) findViewById(R.id.btn_topic_five);
            topicSixButton = (Button) findViewById(R.id.btn_topic_six);

            // Gujarati and Hindi are matched ignoring case, so "hindi" or "HINDI" picks the Hindi
            // branch. Any other value, "English" or a typo alike, gets English titles.
            if (type.equalsIgnoreCase("Gujarati")) {
                // In each branch, button N gets strTopicN with the language suffix G, H or E.
                // Gujarati and Hindi use one typeface for the title and all buttons. English alone
                // puts a different font, goboldFont, on the title.
                titleView.setText(getString(R.string.strTitleG));
                titleView.setTypeface(shrutiFont);
                topicOneButton.setTypeface(shrutiFont);
                topicTwoButton.setTypeface(shrutiFont);
                topicThreeButton.setTypeface(shrutiFont);
                topicFourButton.setTypeface(shrutiFont);
                topicFiveButton.setTypeface(shrutiFont);
                topicSixButton.setTypeface(shrutiFont);

                topicOneButton.setText(getString(R.string.strTopic1G));
                topicTwoButton.setText(getString(R.string.strTopic2G));
                topicThreeButton.setText(getString(R.string.strTopic3G));
                topicFourButton.setText(getString(R.string.strTopic4G));
                topicFiveButton.setText(getString(R.string.strTopic5G));
                topicSixButton.setText(getString(R.string.strTopic6G));
            } else if (type.equalsIgnoreCase("Hindi")) {
                titleView.setText(getString(R.string.strTitleH));
                titleView.setTypeface(mangalFont);
                topicOneButton.setTypeface(mangalFont);
                topicTwoButton.setTypeface(mangalFont);
                topicThreeButton.setTypeface(mangalFont);
                topicFourButton.setTypeface(mangalFont);
                topicFiveButton.setTypeface(mangalFont);
                topicSixButton.setTypeface(mangalFont);
                topicOneButton.setText(getString(R.string.strTopic1H));
                topicTwoButton.setText(getString(R.string.strTopic2H));
                topicThreeButton.setText(getString(R.string.strTopic3H));
                topicFourButton.setText(getString(R.string.strTopic4H));
                topicFiveButton.setText(getString(R.string.strTopic5H));
                topicSixButton.setText(getString(R.string.strTopic6H));
            } else {
                titleView.setText(getString(R.string.strTitleE));
                titleView.setTypeface(goboldFont);
                topicOneButton.setTypeface(montserratFont);
                topicTwoButton.setTypeface(montserratFont);
                topicThreeButton.setTypeface(montserratFont);
                topicFourButton.setTypeface(montserratFont);
                topicFiveButton.setTypeface(montserratFont);
                topicSixButton.setTypeface(montserratFont);
                topicOneButton.setText(getString(R.string.strTopic1E));
                topicTwoButton.setText(getString(R.string.strTopic2E));
                topicThreeButton.setText(getString(R.string.strTopic3E));
                topicFourButton.setText(getString(R.string.strTopic4E));
                topicFiveButton.setText(getString(R.string.strTopic5E));
                topicSixButton.setText(getString(R.string.strTopic6E));
            }

            // Listeners are attached last, so they exist only if every label and font step above
            // succeeded.
            topicOneButton.setOnClickListener(this);
            topicTwoButton.setOnClickListener(this);
            topicThreeButton.setOnClickListener(this);
            topicFourButton.setOnClickListener(this);
            topicFiveButton.setOnClickListener(this);
            topicSixButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
        } catch (Exception e) {
            // Errors are only printed. The screen stays shown in whatever state it reached.
            e.printStackTrace();
        }
    }
}
