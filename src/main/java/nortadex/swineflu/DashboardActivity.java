/*
 * Language picker screen. Each of three buttons opens TopicActivity with a Type extra of English,
 * Hindi or Gujarati, then closes this screen, so the topic list replaces it rather than stacking
 * on it. onCreate loads the layout, hands the object from new d_2().a() to the AdView, loads fonts
 * from assets, styles each button in its own script, and registers this activity as the click
 * handler for all three buttons.
 */
package nortadex.swineflu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

public class DashboardActivity extends Activity implements View.OnClickListener {
    private Button englishButton;
    private Button hindiButton;
    private Button gujaratiButton;
    private TextView sloganView;

    private Typeface montserratFont;
    private Typeface shrutiFont;
    private Typeface mangalFont;
    private Typeface goboldFont;
    private Typeface arialFont;

    @Override
    public void onBackPressed() {
        // Back ends the app outright: finish() closes the screen, and System.exit(1) then stops
        // the whole process with status 1.
        finish();
        System.exit(1);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The exact Type strings matter: the later screens match Gujarati and Hindi ignoring case,
        // and treat anything else, English included, as English.
        switch (v.getId()) {
            case R.id.btn_dashboard_english:
                Intent englishIntent = new Intent(this, TopicActivity.class);
                englishIntent.putExtra("Type", "English");
                startActivity(englishIntent);
                finish();
                break;
            case R.id.btn_dashboard_hindi:
                Intent hindiIntent = new Intent(this, TopicActivity.class);
                hindiIntent.putExtra("Type", "Hindi");
                startActivity(hindiIntent);
                finish();
                break;
            case R.id.btn_dashboard_gujarati:
                Intent gujaratiIntent = new Intent(this, TopicActivity.class);
                gujaratiIntent.putExtra("Type", "Gujarati");
                startActivity(gujaratiIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        try {
            /* Ads */
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // An exception here jumps past all of the font and button setup below.
            b_2 adRequest = new d_2().a();
            mAdView.a(adRequest);

            // Typeface.createFromAsset throws if an asset file is missing, which also lands in the
            // catch.
            shrutiFont = Typeface.createFromAsset(getAssets(), "Shruti.ttf");
            mangalFont = Typeface.createFromAsset(getAssets(), "MANGAL.TTF");
            montserratFont = Typeface.createFromAsset(getAssets(), "montserrat_regular_webfont.ttf");
            goboldFont = Typeface.createFromAsset(getAssets(), "Gobold_Lowplus.ttf");
            arialFont = Typeface.createFromAsset(getAssets(), "Arial.ttf");

            englishButton = (Button) findViewById(R.id.btn_dashboard_english);
            hindiButton = (Button) findViewById(R.id.btn_dashboard_hindi);
            gujaratiButton = (Button) findViewById(R.id.btn_dashboard_gujarati);
            sloganView = (TextView) findViewById(R.id.tv_dashboard_slogan);

            // Each label gets the typeface field for its script: montserratFont for English,
            // mangalFont for Hindi and shrutiFont for Gujarati.
            sloganView.setTypeface(arialFont);
            englishButton.setTypeface(montserratFont);
            hindiButton.setTypeface(mangalFont);
            gujaratiButton.setTypeface(shrutiFont);
            englishButton.setOnClickListener(this);
            hindiButton.setOnClickListener(this);
            gujaratiButton.setOnClickListener(this);
        } catch (Exception e) {
            // Exceptions are only printed. The screen stays up, but buttons reached after the
            // failing step get no listener.
            e.printStackTrace();
        }
    }
}
