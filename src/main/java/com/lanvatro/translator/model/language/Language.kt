package com.lanvatro.translator.model.language

/** The languages the app's own screens can be shown in. */
interface Language {
    fun getAllLanguage(): List<ItemLanguage>
}
