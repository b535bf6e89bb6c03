package com.lanvenor.data.entities.user.badges

import com.google.gson.annotations.SerializedName

/**
 * Badge model.
 * Contains badge details like name, description, and image URL.
 */
data class BadgePropertyResponseData(
    @field:SerializedName("Description")
    var description: String? = "",
    
    @field:SerializedName("DisplayOrder")
    var displayOrder: Int? = 0,
    
    @field:SerializedName("Id")
    var id: Int? = 0,
    
    @field:SerializedName("ImageUrl")
    var imageUrl: String? = "",
    
    @field:SerializedName("Name")
    var name: String? = "",
    
    @field:SerializedName("Owned")
    var owned: Boolean? = false,
    
    @field:SerializedName("Selected")
    var selected: Boolean? = false,
    
    @field:SerializedName("ShowInactive")
    var showInactive: Boolean? = false
)
