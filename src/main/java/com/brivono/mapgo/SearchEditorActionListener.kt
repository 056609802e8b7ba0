/*
 * Handles the search box's keyboard action. On Enter or the search key, it trims the text into
 * activity.searchText and shows a toast if it is empty. Otherwise it hides the keyboard, shows
 * loading and launches ParseCoordinateInput through the map controller. It returns true only when
 * a search is handled, so other actions and empty input fall through to the default editor
 * handling.
 */
package com.brivono.mapgo

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.ToastUtils
import com.brivono.mapgo.mapboxutils.ParseCoordinateInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ActivityRegistry
import app.util.AppHelper

/** 搜索编辑框键盘动作监听 */
class SearchEditorActionListener(private val activity: MainActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // IME_NULL is the action id reported for the Enter key.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchText = activity.binding.etSearch.text.toString().trim()
            if (TextUtils.isEmpty(activity.searchText)) {
                ToastUtils.showShort("Please enter the search keyword")
            } else {
                // 收起软键盘
                val searchView = activity.binding.searchView
                // The input manager comes from the application context; if it is null, the
                // keyboard simply stays open.
                val inputMethodManager = AppHelper.getApplication()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(searchView.windowToken, 0)
                if (activity.searchText.isNotEmpty()) {
                    ActivityRegistry.showLoading(activity)
                    // The search only starts when the activity has a map controller.
                    activity.mapController?.let { controller ->
                        val scope = activity.lifecycle.coroutineScope
                        val callback = MainActivityObserver(activity, 8)
                        // The search runs on the main dispatcher in the lifecycle scope, so it is
                        // cancelled when the activity is destroyed. MainActivityObserver case 8 is
                        // passed as its callback.
                        scope.launch(
                            Dispatchers.Main,
                            block = ParseCoordinateInput(controller, activity.searchText, scope, callback)
                        )
                    }
                } else {
                    activity.binding.pageLayout.visibility = View.GONE
                }
                // Returning true marks the action as consumed.
                return true
            }
        }
        return false
    }
}
