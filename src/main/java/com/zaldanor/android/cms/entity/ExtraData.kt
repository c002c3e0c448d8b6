package com.zaldanor.android.cms.entity

/**
 * Data a CmsView hands to every card it renders: the card's position in the page.
 */
class ExtraData(val position: Int = 0)
