package com.lanvenor.data.entities.user.badges

import app.core.m00

/**
 * Badge model.
 * Contains badge details like name, description, and image URL.
 */
data class BadgePropertyResponseData(
    @field:m00("Description")
    var description: String? = "",
    
    @field:m00("DisplayOrder")
    var displayOrder: Int? = 0,
    
    @field:m00("Id")
    var id: Int? = 0,
    
    @field:m00("ImageUrl")
    var imageUrl: String? = "",
    
    @field:m00("Name")
    var name: String? = "",
    
    @field:m00("Owned")
    var owned: Boolean? = false,
    
    @field:m00("Selected")
    var selected: Boolean? = false,
    
    @field:m00("ShowInactive")
    var showInactive: Boolean? = false
)
