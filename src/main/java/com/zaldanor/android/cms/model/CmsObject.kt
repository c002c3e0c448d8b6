package com.zaldanor.android.cms.model

import org.json.JSONObject

/**
 * A CMS name as the page builders read it, from the CmsName's json map: "name",
 * "taxonomy_parent", "main_image", "matched_similar_images", "confusion" and the sections in
 * "contents".
 */
class CmsObject(obj: JSONObject) {
    val uid: String? = obj.str("uid")
    val name: TaxonomyName = TaxonomyName(obj.obj("name") ?: JSONObject())
    val taxonomyParent: TaxonomyName = TaxonomyName(obj.obj("taxonomy_parent") ?: JSONObject())
    val mainImage: CmsImage? = obj.obj("main_image")?.let { CmsImage(it) }
    val matchedSimilarImages: List<CmsImage> = obj.arr("matched_similar_images")?.objects()?.map { CmsImage(it) } ?: emptyList()
    val confusion: CmsTag? = obj.obj("confusion")?.let { CmsTag(it) }
    val cmsTags: List<CmsTag> = obj.arr("contents")?.objects()?.map { CmsTag(it) } ?: emptyList()
}
