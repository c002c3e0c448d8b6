/*
 * Notice list model that requests messages with the dynamic flag set to true.
 */
package com.zaldanor.android.picturexx.splash.vm.notice

class CommentsViewModel: BaseNoticesViewModel(true) {
}
