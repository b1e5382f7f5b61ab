package com.norsalix.art.model

/** A card of the card navigation; higher priority shows first. */
class Card(var priority: Int = 0)
