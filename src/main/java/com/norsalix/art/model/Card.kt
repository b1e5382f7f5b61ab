package com.norsalix.art.model

import com.ixvonix.lib.CardShape

/** A card of the card navigation; higher priority shows first, its shape picks its layout. */
class Card(
    var priority: Int = 0,
    var id: String = "",
    var title: String = "",
    var shape: CardShape = CardShape.Rectangle
)
