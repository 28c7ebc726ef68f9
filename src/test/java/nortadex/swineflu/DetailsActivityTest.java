/*
 * Robolectric tests of DetailsActivity. They check which body views (three paragraphs and two
 * images) it shows for each TopicId and Type, and which title, texts and drawables it picks. They
 * also cover its defaults for a missing or out-of-range TopicId, its back and share icons, and the
 * Ads log line once the interstitial loads. Activities open either from a hand-built intent
 * through open, or through the dashboard and topic list with Screens.details, which uses the
 * extras the app itself sends.
 */
package nortadex.swineflu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * Body views in layout order: paragraph, image, paragraph, image, paragraph. shown writes one
     * character per entry in this order.
     */
    private static final int[] BODY = {R.id.tv_details_pare1, R.id.iv_details_img1,
            R.id.tv_details_pare2, R.id.iv_details_img2, R.id.tv_details_pare3};

    private static DetailsActivity open(Intent intent) {
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Which of BODY is shown, as '1' and '0'. */
    private static String shown(DetailsActivity activity) {
        StringBuilder shown = new StringBuilder();
        for (int id : BODY) {
            // Any visibility other than VISIBLE counts as '0'. So "11000" means only the first
            // paragraph and first image are visible.
            shown.append(activity.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return shown.toString();
    }

    private static int image(DetailsActivity activity, int id) {
        // getCreatedFromResId gives the drawable resource the image was loaded from, so images are
        // compared by resource id, not by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsChosenTopicInChosenLanguage() {
        DetailsActivity details = Screens.details(R.id.btn_dashboard_english, R.id.btn_topic_one);

        assertEquals(details.getString(R.string.strTitleE), text(details, R.id.tv_Title));
        assertEquals(details.getString(R.string.strTopic1E), text(details, R.id.tv_topic_title));
        // English topic one shows all five body views, "11111".
        assertEquals("11111", shown(details));
        assertEquals(details.getString(R.string.strDetails11E), text(details, R.id.tv_details_pare1));
        assertEquals(details.getString(R.string.strDetails12E), text(details, R.id.tv_details_pare2));
        assertEquals(details.getString(R.string.strDetails13E), text(details, R.id.tv_details_pare3));
        assertEquals(R.drawable.swineflu1, image(details, R.id.iv_details_img1));
        assertEquals(R.drawable.swineflu2, image(details, R.id.iv_details_img2));
    }

    @Test
    public void eachTopicAndLanguageShowsItsOwnParagraphsAndImage() {
        // topic, Type, shown, title, first paragraph, second paragraph (0: hidden), first image (0: none)
        Object[][] cases = {
                {1, "Hindi", "11000", R.string.strTopic1H, R.string.strDetails11H, 0, R.drawable.swineflu1},
                {1, "gujarati", "11000", R.string.strTopic1G, R.string.strDetails11G, 0, R.drawable.swineflu1},
                {2, "English", "11100", R.string.strTopic2E, R.string.strDetails21E, R.string.strDetails22E, R.drawable.swineflu3},
                {2, "HINDI", "11100", R.string.strTopic2H, R.string.strDetails21H, R.string.strDetails22H, R.drawable.swineflu6},
                {2, "Gujarati", "11000", R.string.strTopic2G, R.string.strDetails21G, 0, R.drawable.swineflu3},
                {3, "Other", "11100", R.string.strTopic3E, R.string.strDetails31E, R.string.strDetails32E, R.drawable.swineflu5},
                {3, "Hindi", "11000", R.string.strTopic3H, R.string.strDetails31H, 0, R.drawable.swineflu5},
                {3, "Gujarati", "11000", R.string.strTopic3G, R.string.strDetails31G, 0, R.drawable.swineflu5},
                {4, "English", "11100", R.string.strTopic4E, R.string.strDetails41E, R.string.strDetails42E, R.drawable.swineflu4},
                {4, "Hindi", "11000", R.string.strTopic4H, R.string.strDetails41H, 0, R.drawable.swineflu4},
                {4, "Gujarati", "11000", R.string.strTopic4G, R.string.strDetails41G, 0, R.drawable.swineflu4},
                {5, "English", "10000", R.string.strTopic5E, R.string.strDetails51E, 0, 0},
                {5, "Hindi", "10000", R.string.strTopic5H, R.string.strDetails51H, 0, 0},
                {5, "Gujarati", "10000", R.string.strTopic5G, R.string.strDetails51G, 0, 0},
                {6, "English", "10000", R.string.strTopic6E, R.string.strDetails61E, 0, 0},
                {6, "Hindi", "10000", R.string.strTopic6H, R.string.strDetails61H, 0, 0},
                {6, "Gujarati", "10000", R.string.strTopic6G, R.string.strDetails61G, 0, 0},
        };
        // Each case opens its own activity from a direct intent. The spellings "gujarati" and
        // "HINDI" check case-insensitive matching, and "Other" on topic 3 checks that an unknown
        // Type falls back to the English strings.
        for (Object[] c : cases) {
            // The label goes into every assertion message, so a failure names its topic and Type.
            String name = "topic " + c[0] + " " + c[1];
            DetailsActivity details = open(new Intent().putExtra("TopicId", (int) c[0]).putExtra("Type", (String) c[1]));

            assertEquals(name, c[2], shown(details));
            assertEquals(name, details.getString((int) c[3]), text(details, R.id.tv_topic_title));
            assertEquals(name, details.getString((int) c[4]), text(details, R.id.tv_details_pare1));
            // A zero in the second-paragraph column means that paragraph is hidden, which the
            // shown string already checks, so its text is not compared.
            if ((int) c[5] != 0) {
                assertEquals(name, details.getString((int) c[5]), text(details, R.id.tv_details_pare2));
            }
            // Topics 5 and 6 have no first image (0), so no drawable is compared for them.
            if ((int) c[6] != 0) {
                assertEquals(name, c[6], image(details, R.id.iv_details_img1));
            }
        }
    }

    @Test
    public void topicIdDefaultsToOneAndOutsideOneToSixLeavesLayoutDefaults() {
        // Without a TopicId extra the activity reads topic 1, so the topic title is strTopic1E.
        DetailsActivity noId = open(new Intent().putExtra("Type", "English"));
        assertEquals(noId.getString(R.string.strTopic1E), text(noId, R.id.tv_topic_title));

        // TopicId 7 matches no topic: every body view stays hidden and both titles keep the
        // layout's empty text.
        DetailsActivity outside = open(new Intent().putExtra("TopicId", 7).putExtra("Type", "English"));
        assertEquals("00000", shown(outside));
        assertEquals("", text(outside, R.id.tv_Title));
        assertEquals("", text(outside, R.id.tv_topic_title));
    }

    @Test
    public void missingTypeLeavesBackAndShareWithoutListeners() {
        // Without a Type, neither the back nor the share listener is attached, even though the
        // TopicId is valid.
        DetailsActivity details = open(new Intent().putExtra("TopicId", 2));

        assertFalse(details.findViewById(R.id.iv_details_back).hasOnClickListeners());
        assertFalse(details.findViewById(R.id.iv_details_share).hasOnClickListeners());
    }

    @Test
    public void backIconAndBackKeyReopenTopicListInSameLanguage() {
        // Both paths reach the details screen through Screens.details, so the Type the back action
        // sends back is the one the topic list passed on.
        DetailsActivity byIcon = Screens.details(R.id.btn_dashboard_gujarati, R.id.btn_topic_three);
        byIcon.findViewById(R.id.iv_details_back).performClick();
        TopicActivity list = Screens.next(byIcon, TopicActivity.class);
        assertEquals("Gujarati", list.getIntent().getStringExtra("Type"));
        assertTrue(byIcon.isFinishing());

        DetailsActivity byKey = Screens.details(R.id.btn_dashboard_hindi, R.id.btn_topic_three);
        // onBackPressed is called directly, not through a key event.
        byKey.onBackPressed();
        assertEquals("Hindi", Screens.next(byKey, TopicActivity.class).getIntent().getStringExtra("Type"));
        assertTrue(byKey.isFinishing());
    }

    @Test
    public void shareIconOpensChooserWithShareText() {
        // Topic five in Hindi must share the same strShare text that the topic list shares.
        Screens.assertShares(Screens.details(R.id.btn_dashboard_hindi, R.id.btn_topic_five), R.id.iv_details_share);
    }

    @Test
    public void interstitialIsShownOnceItHasLoaded() {
        Screens.details(R.id.btn_dashboard_english, R.id.btn_topic_four);
        // The interstitial's load callback is posted to the main looper. Idling the looper lets it
        // run, so the activity shows the ad, and that logs one line under the "Ads" tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Showing the interstitial of ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
