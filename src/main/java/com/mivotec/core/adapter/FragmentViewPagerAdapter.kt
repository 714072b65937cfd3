/*
 * Same fixed-list paging as the activity variant, but hosted by a fragment, so the pages live in
 * that fragment's child fragment manager.
 */
package com.mivotec.core.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

}
