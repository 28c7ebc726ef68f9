/*
 * On a click, builds an ACTION_SEND intent of type text/html whose text is the strShare string
 * resource parsed as HTML. It then starts that intent through a chooser titled "Share using", from
 * the DetailsActivity it holds.
 */
package nortadex.swineflu;

import android.content.Intent;
import android.text.Html;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final DetailsActivity detailsActivity;

    ShareClickListener(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    /**
     * Shares the same HTML text as the topic list's share icon, through a chooser.
     */
    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/html");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                Html.fromHtml(this.detailsActivity.getString(R.string.strShare)));
        this.detailsActivity.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }
}
