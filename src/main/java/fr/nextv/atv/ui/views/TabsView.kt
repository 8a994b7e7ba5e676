/*
 * Shows a row of text tabs that setTabs rebuilds from scratch; setSelection marks one child
 * selected, which the tab_text colour state list then styles.
 */
package fr.nextv.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.tabs.TabItem
import com.google.android.material.textview.MaterialTextView
import com.xtreamtv.player.R

/**
 * A row of text tabs; the selected one is marked with isSelected.
 */
class TabsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setTabs(tabs: List<TabItem>) {
        removeAllViews()
        for (tab in tabs) {
            // Padding is in pixels: 48 after each tab and 8 below it.
            addView(MaterialTextView(context).apply { text = tab.title; setPaddingRelative(0, 0, 48, 8); setTextColor(ContextCompat.getColorStateList(context, R.color.tab_text)) })
        }
    }

    fun setSelection(index: Int) {
        for (i in 0 until childCount) {
            // An index of -1 or out of range leaves every tab unselected; call this after setTabs,
            // which discards the old children.
            getChildAt(i).isSelected = i == index
        }
    }
}
