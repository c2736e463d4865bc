/*
 * Fills a new database with its first rows: country_identifier gets one row per listed language,
 * and the category, situation and phrase tables get one row per item per seeded language, all
 * under the same codes so a phrase's translations share one code. DatabaseHelper calls insert from
 * its creation callback, once per new database file.
 */
package com.lanvatro.translator.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The phrase book's starting content, in English, French and Spanish. */
final class PhraseBookSeed {

    /** Language codes, in the column order of the texts below. */
    private static final String[] LANGUAGES = {"en", "fr", "es"};

    /** countryId (flag), language name, language code. */
    private static final String[][] COUNTRIES = {
            {"US", "English", "en"},
            {"FR", "French", "fr"},
            {"ES", "Spanish", "es"},
            {"DE", "German", "de"},
            {"IT", "Italian", "it"},
    };

    /** category code, icon drawable name, then the name in each language. */
    private static final Object[][] CATEGORIES = {
            {1, "ic_category_greetings", "Greetings", "Salutations", "Saludos"},
            {2, "ic_category_restaurant", "Restaurant", "Restaurant", "Restaurante"},
            {3, "ic_category_travel", "Travel", "Voyage", "Viaje"},
    };

    /** situation code, category code, situation number (0 = the whole category), then the names. */
    private static final Object[][] SITUATIONS = {
            {100, 1, 0, "All", "Tout", "Todo"},
            {101, 1, 1, "Meeting people", "Rencontres", "Conocer gente"},
            {102, 1, 2, "Saying goodbye", "Se quitter", "Despedidas"},
            {200, 2, 0, "All", "Tout", "Todo"},
            {201, 2, 1, "Ordering", "Commander", "Pedir"},
            {202, 2, 2, "Paying", "Payer", "Pagar"},
            {300, 3, 0, "All", "Tout", "Todo"},
            {301, 3, 1, "Directions", "Itinéraire", "Direcciones"},
            {302, 3, 2, "At the hotel", "À l'hôtel", "En el hotel"},
    };

    /** phrase code, situation code, then the phrase in each language. */
    private static final Object[][] PHRASES = {
            {10101, 101, "Hello", "Bonjour", "Hola"},
            {10102, 101, "How are you?", "Comment allez-vous ?", "¿Cómo está?"},
            {10103, 101, "Nice to meet you", "Enchanté", "Mucho gusto"},
            {10201, 102, "Goodbye", "Au revoir", "Adiós"},
            {10202, 102, "See you tomorrow", "À demain", "Hasta mañana"},
            {20101, 201, "A table for two, please", "Une table pour deux, s'il vous plaît", "Una mesa para dos, por favor"},
            {20102, 201, "I would like a coffee", "Je voudrais un café", "Quisiera un café"},
            {20103, 201, "Water, please", "De l'eau, s'il vous plaît", "Agua, por favor"},
            {20201, 202, "The bill, please", "L'addition, s'il vous plaît", "La cuenta, por favor"},
            {20202, 202, "Can I pay by card?", "Puis-je payer par carte ?", "¿Puedo pagar con tarjeta?"},
            {30101, 301, "Where is the station?", "Où est la gare ?", "¿Dónde está la estación?"},
            {30102, 301, "Turn left", "Tournez à gauche", "Gire a la izquierda"},
            {30103, 301, "Is it far?", "C'est loin ?", "¿Está lejos?"},
            {30201, 302, "I have a reservation", "J'ai une réservation", "Tengo una reserva"},
            {30202, 302, "Thank you", "Merci", "Gracias"},
    };

    private PhraseBookSeed() {
    }

    /**
     * Writes five country rows, then 3 languages times (3 categories, 9 situations, 15 phrases),
     * that is 9, 27 and 45 rows; German and Italian get language rows but no phrases.
     */
    static void insert(SupportSQLiteDatabase db) {
        for (String[] country : COUNTRIES) {
            // Values go through bind arguments, so apostrophes in texts such as the French ones
            // need no escaping.
            db.execSQL("INSERT INTO country_identifier (countryId, isoLanguageName, languageCode) VALUES (?, ?, ?)",
                    country);
        }
        // lang is both the index into LANGUAGES and the offset of that language's text column: for
        // lang 1 (fr) c[2 + 1] gives "Salutations", s[3 + 1] gives "Rencontres" for situation 101
        // and p[2 + 1] gives "Bonjour" for phrase 10101. Adding a language means appending its
        // code and a text column to every row in the same order, or the index runs past the row's
        // end.
        for (int lang = 0; lang < LANGUAGES.length; lang++) {
            for (Object[] c : CATEGORIES) {
                db.execSQL("INSERT INTO category_of_language (categoryCode, languageCode, categoryLang, categoryIcon) VALUES (?, ?, ?, ?)",
                        new Object[]{c[0], LANGUAGES[lang], c[2 + lang], c[1]});
            }
            // No phrase row refers to situations 100, 200 or 300, the number-0 rows. In the seed a
            // situation code is its category times 100 plus its number, and a phrase code is its
            // situation times 100 plus its place.
            for (Object[] s : SITUATIONS) {
                db.execSQL("INSERT INTO situation_of_language (situationCode, categoryCode, situationNo, languageCode, situationLang) VALUES (?, ?, ?, ?, ?)",
                        new Object[]{s[0], s[1], s[2], LANGUAGES[lang], s[3 + lang]});
            }
            for (Object[] p : PHRASES) {
                db.execSQL("INSERT INTO phrase_of_situation (phraseCode, situationCode, languageCode, phraseLang) VALUES (?, ?, ?, ?)",
                        new Object[]{p[0], p[1], LANGUAGES[lang], p[2 + lang]});
            }
        }
    }
}
