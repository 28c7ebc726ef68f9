/*
 * Shows one topic's text in one language. onCreate reads TopicId and Type from the launching
 * intent. A switch on TopicId, nested with a Gujarati/Hindi/other test on Type, fills the title,
 * topic heading, up to three paragraphs and up to two images from string and drawable resources.
 * Each case first sets the views it may use to VISIBLE, and the language branch then hides those
 * that language has no text for. Back, from the icon (BackToTopicListener) or the system key,
 * reopens TopicActivity with the same Type and finishes this screen.
 */
package nortadex.swineflu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;

public class DetailsActivity extends Activity {
    private TextView titleView;
    private TextView topicTitleView;
    private TextView pareOneView;
    private TextView pareTwoView;
    private TextView pareThreeView;
    private ImageView shareView;
    private ImageView backButton;
    private ImageView imageOne;
    private ImageView imageTwo;

    /**
     * Which topic to show, 1 to 6 as TopicActivity sends it. Any other value matches no case and
     * leaves the layout's own text and visibility.
     */
    private int topicId;
    /**
     * Package-visible so BackToTopicListener can read it. It is null if the intent lacks a Type
     * extra; the first equalsIgnoreCase in onCreate then throws, and setup stops.
     */
    String type;
    private Typeface montserratFont;
    private Typeface shrutiFont;
    private Typeface mangalFont;
    private Typeface goboldFont;
    private Typeface arialFont;

    /**
     * Package-visible so DetailsAdListener can call a() on it from its own a() callback.
     */
    f interstitialAd;

    /**
     * TopicActivity was finished when this screen opened, so it is rebuilt here with the current
     * Type before this activity closes.
     */
    @Override
    public void onBackPressed() {

        Intent topicIntent = new Intent(this, TopicActivity.class);
        topicIntent.putExtra("Type", type);
        startActivity(topicIntent);
        finish();

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        try {
            // getIntExtra falls back to 1, so an intent with no TopicId shows the first topic.
            topicId = getIntent().getIntExtra("TopicId", 1);
            type = getIntent().getStringExtra("Type");

            AdView mAdView = (AdView) findViewById(R.id.adView);
            interstitialAd = new f(this);
            interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // The same object from new d_2().a() goes to both the AdView and interstitialAd. The
            // DetailsAdListener set last holds this activity, so its callback can reach
            // interstitialAd.
            b_2 adRequest = new d_2().a();
            mAdView.a(adRequest);
            interstitialAd.a(adRequest);
            interstitialAd.a(new DetailsAdListener(this));

            // All five fonts are loaded on every onCreate. A missing asset throws and skips
            // everything after it in the try.
            shrutiFont = Typeface.createFromAsset(getAssets(), "Shruti.ttf");
            mangalFont = Typeface.createFromAsset(getAssets(), "MANGAL.TTF");
            montserratFont = Typeface.createFromAsset(getAssets(), "montserrat_regular_webfont.ttf");
            goboldFont = Typeface.createFromAsset(getAssets(), "Gobold_Lowplus.ttf");
            arialFont = Typeface.createFromAsset(getAssets(), "Arial.ttf");

            // Every view used in the switch must exist in activity_details. If findViewById finds
            // nothing, the first use of that view throws into the catch.
            titleView = (TextView) findViewById(R.id.tv_Title);
            topicTitleView = (TextView) findViewById(R.id.tv_topic_title);
            pareOneView = (TextView) findViewById(R.id.tv_details_pare1);
            pareTwoView = (TextView) findViewById(R.id.tv_details_pare2);
            pareThreeView = (TextView) findViewById(R.id.tv_details_pare3);
            shareView = (ImageView) findViewById(R.id.iv_details_share);
            backButton = (ImageView) findViewById(R.id.iv_details_back);

            imageOne = (ImageView) findViewById(R.id.iv_details_img1);
            imageTwo = (ImageView) findViewById(R.id.iv_details_img2);

            // In every case, Gujarati and Hindi are matched ignoring case and any other Type gets
            // English text. Gujarati uses shrutiFont throughout and Hindi uses mangalFont. English
            // puts goboldFont on the title and montserratFont on body text. For example, TopicId 2
            // with Type "hindi" lands in case 2's Hindi branch: strTitleH, strTopic2H,
            // strDetails21H and strDetails22H in mangalFont, with image swineflu6.
            switch (topicId) {
                // Topic 1 makes all five content views visible. English fills paragraphs 1 to 3
                // with images swineflu1 and swineflu2. Gujarati and Hindi fill only paragraph 1
                // and image swineflu1, then hide the other three views.
                case 1:
                    pareOneView.setVisibility(View.VISIBLE);
                    imageOne.setVisibility(View.VISIBLE);
                    pareTwoView.setVisibility(View.VISIBLE);
                    imageTwo.setVisibility(View.VISIBLE);
                    pareThreeView.setVisibility(View.VISIBLE);
                    if (type.equalsIgnoreCase("Gujarati")) {
                        titleView.setText(getString(R.string.strTitleG));
                        topicTitleView.setText(getString(R.string.strTopic1G));
                        topicTitleView.setTypeface(shrutiFont);
                        titleView.setTypeface(shrutiFont);
                        pareOneView.setTypeface(shrutiFont);
                        pareOneView.setText(getString(R.string.strDetails11G));
                        imageOne.setImageResource(R.drawable.swineflu1);
                        pareTwoView.setVisibility(View.GONE);
                        imageTwo.setVisibility(View.GONE);
                        pareThreeView.setVisibility(View.GONE);
                    } else if (type.equalsIgnoreCase("Hindi")) {
                        titleView.setText(getString(R.string.strTitleH));
                        topicTitleView.setText(getString(R.string.strTopic1H));
                        topicTitleView.setTypeface(mangalFont);
                        titleView.setTypeface(mangalFont);
                        pareOneView.setTypeface(mangalFont);
                        pareOneView.setText(getString(R.string.strDetails11H));
                        imageOne.setImageResource(R.drawable.swineflu1);
                        pareTwoView.setVisibility(View.GONE);
                        imageTwo.setVisibility(View.GONE);
                        pareThreeView.setVisibility(View.GONE);
                    } else {
                        // English is the only language with three paragraphs for topic 1. The
                        // heading and first two paragraphs get montserratFont.
                        titleView.setText(getString(R.string.strTitleE));
                        topicTitleView.setText(getString(R.string.strTopic1E));
                        titleView.setTypeface(goboldFont);
                        topicTitleView.setTypeface(montserratFont);
                        pareOneView.setTypeface(montserratFont);
                        pareTwoView.setTypeface(montserratFont);
                        pareOneView.setText(getString(R.string.strDetails11E));
                        imageOne.setImageResource(R.drawable.swineflu1);
                        pareTwoView.setText(getString(R.string.strDetails12E));
                        imageTwo.setImageResource(R.drawable.swineflu2);
                        pareThreeView.setText(getString(R.string.strDetails13E));
                    }
                    break;
                // Topic 2 shows paragraph 1, image 1 and paragraph 2. imageTwo and pareThreeView
                // are not touched, so they keep whatever state the layout gives them.
                case 2:
                    pareOneView.setVisibility(View.VISIBLE);
                    imageOne.setVisibility(View.VISIBLE);
                    pareTwoView.setVisibility(View.VISIBLE);
                    // Gujarati has one paragraph for topic 2, so paragraph 2 is hidden again; its
                    // image is swineflu3.
                    if (type.equalsIgnoreCase("Gujarati")) {
                        titleView.setText(getString(R.string.strTitleG));
                        topicTitleView.setText(getString(R.string.strTopic2G));
                        topicTitleView.setTypeface(shrutiFont);
                        titleView.setTypeface(shrutiFont);
                        pareOneView.setTypeface(shrutiFont);
                        pareTwoView.setVisibility(View.GONE);
                        pareOneView.setText(getString(R.string.strDetails21G));
                        imageOne.setImageResource(R.drawable.swineflu3);

                    } else if (type.equalsIgnoreCase("Hindi")) {
                        // Hindi is the only non-English branch here with a second paragraph. It
                        // uses image swineflu6 where the other languages use swineflu3.
                        titleView.setText(getString(R.string.strTitleH));
                        topicTitleView.setText(getString(R.string.strTopic2H));
                        topicTitleView.setTypeface(mangalFont);
                        titleView.setTypeface(mangalFont);
                        pareOneView.setTypeface(mangalFont);
                        pareTwoView.setTypeface(mangalFont);
                        pareOneView.setText(getString(R.string.strDetails21H));
                        imageOne.setImageResource(R.drawable.swineflu6);
                        pareTwoView.setText(getString(R.string.strDetails22H));
                    } else {
                        titleView.setText(getString(R.string.strTitleE));
                        topicTitleView.setText(getString(R.string.strTopic2E));
                        titleView.setTypeface(goboldFont);
                        topicTitleView.setTypeface(montserratFont);
                        pareOneView.setTypeface(montserratFont);
                        pareOneView.setText(getString(R.string.strDetails21E));
                        imageOne.setImageResource(R.drawable.swineflu3);
                        pareTwoView.setText(getString(R.string.strDetails22E));
                    }
                    break;
                // Topics 3 and 4 share one pattern: one image for every language (swineflu5 for
                // topic 3, swineflu4 for topic 4), with a second paragraph only in English.
                // Gujarati and Hindi hide paragraph 2.
                case 3:
                    pareOneView.setVisibility(View.VISIBLE);
                    imageOne.setVisibility(View.VISIBLE);
                    pareTwoView.setVisibility(View.VISIBLE);
                    if (type.equalsIgnoreCase("Gujarati")) {
                        titleView.setText(getString(R.string.strTitleG));
                        topicTitleView.setText(getString(R.string.strTopic3G));
                        topicTitleView.setTypeface(shrutiFont);
                        titleView.setTypeface(shrutiFont);
                        pareOneView.setTypeface(shrutiFont);
                        pareTwoView.setVisibility(View.GONE);
                        pareOneView.setText(getString(R.string.strDetails31G));
                        imageOne.setImageResource(R.drawable.swineflu5);
                    } else if (type.equalsIgnoreCase("Hindi")) {
                        titleView.setText(getString(R.string.strTitleH));
                        topicTitleView.setText(getString(R.string.strTopic3H));
                        topicTitleView.setTypeface(mangalFont);
                        titleView.setTypeface(mangalFont);
                        pareOneView.setTypeface(mangalFont);
                        pareTwoView.setVisibility(View.GONE);
                        pareOneView.setText(getString(R.string.strDetails31H));
                        imageOne.setImageResource(R.drawable.swineflu5);
                    } else {
                        titleView.setText(getString(R.string.strTitleE));
                        topicTitleView.setText(getString(R.string.strTopic3E));
                        titleView.setTypeface(goboldFont);
                        topicTitleView.setTypeface(montserratFont);
                        pareOneView.setTypeface(montserratFont);
                        pareOneView.setText(getString(R.string.strDetails31E));
                        imageOne.setImageResource(R.drawable.swineflu5);
                        pareTwoView.setText(getString(R.string.strDetails32E));
                    }
                    break;
                // Same layout as topic 3, with the strTopic4 and strDetails4x strings and image
                // swineflu4.
                case 4:
                    pareOneView.setVisibility(View.VISIBLE);
                    imageOne.setVisibility(View.VISIBLE);
                    pareTwoView.setVisibility(View.VISIBLE);
                    if (type.equalsIgnoreCase("Gujarati")) {
                        titleView.setText(getString(R.string.strTitleG));
                        topicTitleView.setText(getString(R.string.strTopic4G));
                        topicTitleView.setTypeface(shrutiFont);
                        titleView.setTypeface(shrutiFont);
                        pareOneView.setTypeface(shrutiFont);
                        pareTwoView.setVisibility(View.GONE);
                        pareOneView.setText(getString(R.string.strDetails41G));
                        imageOne.setImageResource(R.drawable.swineflu4);
                    } else if (type.equalsIgnoreCase("Hindi")) {
                        titleView.setText(getString(R.string.strTitleH));
                        topicTitleView.setText(getString(R.string.strTopic4H));
                        topicTitleView.setTypeface(mangalFont);
                        titleView.setTypeface(mangalFont);
                        pareOneView.setTypeface(mangalFont);
                        pareTwoView.setVisibility(View.GONE);
                        pareOneView.setText(getString(R.string.strDetails41H));
                        imageOne.setImageResource(R.drawable.swineflu4);
                    } else {
                        titleView.setText(getString(R.string.strTitleE));
                        topicTitleView.setText(getString(R.string.strTopic4E));
                        titleView.setTypeface(goboldFont);
                        topicTitleView.setTypeface(montserratFont);
                        pareOneView.setTypeface(montserratFont);
                        pareOneView.setText(getString(R.string.strDetails41E));
                        imageOne.setImageResource(R.drawable.swineflu4);
                        pareTwoView.setText(getString(R.string.strDetails42E));
                    }
                    break;
                // Topics 5 and 6 have a single paragraph in every language. Only pareOneView is
                // made visible, and no image or second paragraph is touched, so those follow the
                // layout.
                case 5:
                    pareOneView.setVisibility(View.VISIBLE);
                    if (type.equalsIgnoreCase("Gujarati")) {
                        titleView.setText(getString(R.string.strTitleG));
                        topicTitleView.setText(getString(R.string.strTopic5G));
                        topicTitleView.setTypeface(shrutiFont);
                        titleView.setTypeface(shrutiFont);
                        pareOneView.setTypeface(shrutiFont);
                        pareOneView.setText(getString(R.string.strDetails51G));
                    } else if (type.equalsIgnoreCase("Hindi")) {
                        titleView.setText(getString(R.string.strTitleH));
                        topicTitleView.setText(getString(R.string.strTopic5H));
                        topicTitleView.setTypeface(mangalFont);
                        titleView.setTypeface(mangalFont);
                        pareOneView.setTypeface(mangalFont);
                        pareOneView.setText(getString(R.string.strDetails51H));
                    } else {
                        titleView.setText(getString(R.string.strTitleE));
                        topicTitleView.setText(getString(R.string.strTopic5E));
                        titleView.setTypeface(goboldFont);
                        topicTitleView.setTypeface(montserratFont);
                        pareOneView.setTypeface(montserratFont);
                        pareOneView.setText(getString(R.string.strDetails51E));
                    }
                    break;
                // Same single-paragraph pattern as topic 5, using the strTopic6 and strDetails61
                // strings.
                case 6:
                    pareOneView.setVisibility(View.VISIBLE);
                    if (type.equalsIgnoreCase("Gujarati")) {
                        titleView.setText(getString(R.string.strTitleG));
                        topicTitleView.setText(getString(R.string.strTopic6G));
                        topicTitleView.setTypeface(shrutiFont);
                        titleView.setTypeface(shrutiFont);
                        pareOneView.setTypeface(shrutiFont);
                        pareOneView.setText(getString(R.string.strDetails61G));
                    } else if (type.equalsIgnoreCase("Hindi")) {
                        titleView.setText(getString(R.string.strTitleH));
                        topicTitleView.setText(getString(R.string.strTopic6H));
                        topicTitleView.setTypeface(mangalFont);
                        titleView.setTypeface(mangalFont);
                        pareOneView.setTypeface(mangalFont);
                        pareOneView.setText(getString(R.string.strDetails61H));
                    } else {
                        titleView.setText(getString(R.string.strTitleE));
                        topicTitleView.setText(getString(R.string.strTopic6E));
                        titleView.setTypeface(goboldFont);
                        topicTitleView.setTypeface(montserratFont);
                        pareOneView.setTypeface(montserratFont);
                        pareOneView.setText(getString(R.string.strDetails61E));
                    }
                    break;
            }
            // Listeners are attached after the switch, so any TopicId gets them, including values
            // with no case. They are not attached if anything above threw.
            backButton.setOnClickListener(new BackToTopicListener(this));
            shareView.setOnClickListener(new ShareClickListener(this));
        } catch (Exception e) {
            // Exceptions are only printed. The screen stays in whatever partial state it reached,
            // possibly with no working back icon, though the system back key still runs
            // onBackPressed.
            e.printStackTrace();
        }
    }

}
