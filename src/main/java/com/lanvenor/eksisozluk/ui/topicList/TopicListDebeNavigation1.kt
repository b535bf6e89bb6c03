/*
 * Applies a chosen debe value by recording it in the TopicListVM, showing it in the binding's
 * debeText, and only then asking TopicListFragmentHelper to update the fragment.
 */
package com.lanvenor.eksisozluk.ui.topicList

import common.TopicListBinding
import common.TopicListFragmentHelper

class TopicListDebeNavigation1(private val fragment: TopicListFragment) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    val viewModel = fragment.requireViewModel() as TopicListVM
    viewModel.selectDebe(p1)
    val binding = fragment.requireBinding() as TopicListBinding
    binding.debeText.setText(p1)
    TopicListFragmentHelper.update(fragment)
  }
}
