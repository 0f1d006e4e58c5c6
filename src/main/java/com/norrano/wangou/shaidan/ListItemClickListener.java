/*
 * Opens the picture preview screen from the list activity, passing the chosen image paths when
 * there are any, and waits for its result.
 */
package com.norrano.wangou.shaidan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final EvlauateListActivity activity;

    ListItemClickListener(EvlauateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(activity, PicturePreview.class);
        // An empty or null selection sends no "data" extra at all, so the preview must allow the
        // extra to be missing.
        if (activity.selectedImages != null && !activity.selectedImages.isEmpty())
            intent.putStringArrayListExtra("data", activity.selectedImages);
        // The result comes back to the activity with request code 13368, which its result handling
        // has to match.
        activity.startActivityForResult(intent, 13368);
    }
}
