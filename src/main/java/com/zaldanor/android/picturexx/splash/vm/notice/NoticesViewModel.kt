/*
 * Notice list model that requests messages with the dynamic flag set to false.
 */
package com.zaldanor.android.picturexx.splash.vm.notice

class NoticesViewModel:BaseNoticesViewModel(false) {
}
