/*
 * Runs a search with the trimmed input text when the keyboard's search action fires.
 */
package com.norrano.wangou;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId,
                                  KeyEvent event) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming turns "  shoes " into "shoes"; blank input becomes "" and is still passed
            // to doSearch.
            String key = activity.searchInput.getText().toString().trim();
            activity.doSearch(key);
            // Returning true consumes the search action; every other action returns false and
            // keeps its default handling.
            ret = true;
        }
        return ret;
    }
}
