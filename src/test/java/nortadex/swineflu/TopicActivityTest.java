/*
 * Robolectric tests of TopicActivity. They check the title and six topic button texts it picks
 * from the Type extra, matching case-insensitively with English as the fallback. They also check
 * that no listeners are attached when Type is missing, that each topic button starts
 * DetailsActivity with TopicId 1 to 6 and the same Type, and the back icon, back key and share
 * icon. Screens.topicList reaches the screen through a dashboard click, while open builds the
 * intent by hand to try other Type spellings.
 */
package nortadex.swineflu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    /**
     * Button order gives each button its TopicId: index i sends TopicId i + 1.
     */
    private static final int[] TOPIC_BUTTONS = {R.id.btn_topic_one, R.id.btn_topic_two,
            R.id.btn_topic_three, R.id.btn_topic_four, R.id.btn_topic_five, R.id.btn_topic_six};

    /**
     * Skips the dashboard, so any Type string can be passed, including ones the dashboard never
     * sends.
     */
    private static TopicActivity open(String type) {
        Intent intent = new Intent().putExtra("Type", type);
        return Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
    }

    private static String text(TopicActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleAndSixTopicsInChosenLanguage() {
        TopicActivity topicList = Screens.topicList(R.id.btn_dashboard_gujarati);
        int[] topics = {R.string.strTopic1G, R.string.strTopic2G, R.string.strTopic3G,
                R.string.strTopic4G, R.string.strTopic5G, R.string.strTopic6G};

        assertEquals(topicList.getString(R.string.strTitleG), text(topicList, R.id.tv_Title));
        for (int i = 0; i < topics.length; i++) {
            assertEquals(topicList.getString(topics[i]), text(topicList, TOPIC_BUTTONS[i]));
        }
    }

    @Test
    public void languageMatchIgnoresCaseAndAnyOtherTypeIsEnglish() {
        // "hINDI" and "GUJARATI" pick the Hindi and Gujarati strings, so matching ignores case.
        // "Marathi" matches neither and gets English.
        TopicActivity hindi = open("hINDI");
        assertEquals(hindi.getString(R.string.strTitleH), text(hindi, R.id.tv_Title));
        assertEquals(hindi.getString(R.string.strTopic6H), text(hindi, R.id.btn_topic_six));

        TopicActivity gujarati = open("GUJARATI");
        assertEquals(gujarati.getString(R.string.strTopic1G), text(gujarati, R.id.btn_topic_one));

        TopicActivity other = open("Marathi");
        assertEquals(other.getString(R.string.strTitleE), text(other, R.id.tv_Title));
        assertEquals(other.getString(R.string.strTopic3E), text(other, R.id.btn_topic_three));
    }

    @Test
    public void missingTypeLeavesButtonsWithoutListeners() {
        // Built with no intent extras, so Type is absent.
        TopicActivity topicList = Robolectric.buildActivity(TopicActivity.class).setup().get();

        for (int id : TOPIC_BUTTONS) {
            assertFalse(topicList.findViewById(id).hasOnClickListeners());
        }
        assertFalse(topicList.findViewById(R.id.iv_topic_back).hasOnClickListeners());
        assertFalse(topicList.findViewById(R.id.iv_topic_share).hasOnClickListeners());
    }

    @Test
    public void topicButtonOpensDetailsWithItsIdAndTheSameType() {
        for (int i = 0; i < TOPIC_BUTTONS.length; i++) {
            // Each button gets a fresh topic list, because a click finishes the list it was made
            // on.
            TopicActivity topicList = Screens.topicList(R.id.btn_dashboard_hindi);
            topicList.findViewById(TOPIC_BUTTONS[i]).performClick();

            Intent intent = shadowOf(topicList).getNextStartedActivity();
            assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
            // The default 0 would show if TopicId were absent, so button i must send exactly i +
            // 1.
            assertEquals(i + 1, intent.getIntExtra("TopicId", 0));
            assertEquals("Hindi", intent.getStringExtra("Type"));
            assertTrue(topicList.isFinishing());
        }
    }

    @Test
    public void backIconAndBackKeyReopenDashboard() {
        TopicActivity byIcon = Screens.topicList(R.id.btn_dashboard_english);
        byIcon.findViewById(R.id.iv_topic_back).performClick();
        // Screens.next asserts that the started component is the dashboard and opens it.
        Screens.next(byIcon, DashboardActivity.class);
        assertTrue(byIcon.isFinishing());

        TopicActivity byKey = Screens.topicList(R.id.btn_dashboard_english);
        byKey.onBackPressed();
        Screens.next(byKey, DashboardActivity.class);
        assertTrue(byKey.isFinishing());
    }

    @Test
    public void shareIconOpensChooserWithShareText() {
        // The English list must share the same strShare text through a "Share using" chooser.
        Screens.assertShares(Screens.topicList(R.id.btn_dashboard_english), R.id.iv_topic_share);
    }
}
