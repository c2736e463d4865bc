package com.lanvatro.translator.model.language

/** An app language: its code, its flag drawable (null when none) and its name in that language. */
data class ItemLanguage(val code: String, val flag: Int?, val locale: CharSequence)
