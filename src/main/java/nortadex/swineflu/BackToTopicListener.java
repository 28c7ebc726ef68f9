/*
 * Click handler for the details screen's back icon: it reopens TopicActivity with the details
 * screen's current language type, then finishes the details screen so it leaves the back stack.
 */
package nortadex.swineflu;

import android.content.Intent;
import android.view.View;

class BackToTopicListener implements View.OnClickListener {
    final DetailsActivity detailsActivity;

    BackToTopicListener(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent topicIntent = new Intent(this.detailsActivity, TopicActivity.class);
        topicIntent.putExtra("Type", this.detailsActivity.type);
        this.detailsActivity.startActivity(topicIntent);
        this.detailsActivity.finish();
    }
}
