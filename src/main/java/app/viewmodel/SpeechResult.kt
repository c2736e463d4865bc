package app.viewmodel

/** The candidate texts a speech recognizer heard, best first. */
class SpeechResult(@JvmField val matches: ArrayList<String>?)
