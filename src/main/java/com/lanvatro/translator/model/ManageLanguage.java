package com.lanvatro.translator.model;

import java.util.Locale;

/**
 * The pair of languages in use: the user's own and the foreigner's, each with its language code
 * (e.g. "en" or "zh_CN") and the country code of its flag (e.g. "us").
 */
public class ManageLanguage {
    private String userLanguage = "";
    private String userLanguageCode = "";
    private String userFlagCode = "";
    private String foreignerLanguage = "";
    private String foreignerLanguageCode = "";
    private String foreignerFlagCode = "";

    public String getUserLanguage() {
        return userLanguage;
    }

    public void setUserLanguage(String userLanguage) {
        this.userLanguage = userLanguage;
    }

    public String getUserLanguageCode() {
        return userLanguageCode;
    }

    public void setUserLanguageCode(String userLanguageCode) {
        this.userLanguageCode = userLanguageCode;
    }

    public String getUserFlagCode() {
        return userFlagCode;
    }

    public void setUserFlagCode(String userFlagCode) {
        this.userFlagCode = userFlagCode;
    }

    public String getForeignerLanguage() {
        return foreignerLanguage;
    }

    public void setForeignerLanguage(String foreignerLanguage) {
        this.foreignerLanguage = foreignerLanguage;
    }

    public String getForeignerLanguageCode() {
        return foreignerLanguageCode;
    }

    public void setForeignerLanguageCode(String foreignerLanguageCode) {
        this.foreignerLanguageCode = foreignerLanguageCode;
    }

    public String getForeignerFlagCode() {
        return foreignerFlagCode;
    }

    public void setForeignerFlagCode(String foreignerFlagCode) {
        this.foreignerFlagCode = foreignerFlagCode;
    }

    /** The speech recognizer's language tag for the user language, e.g. "en-US". */
    public String getUserLanguageExtra() {
        return toLanguageTag(userLanguageCode, userFlagCode);
    }

    /** The speech recognizer's language tag for the foreigner language, e.g. "fr-FR". */
    public String getForeignerLanguageExtra() {
        return toLanguageTag(foreignerLanguageCode, foreignerFlagCode);
    }

    /** A code that already names its region ("zh_CN") keeps it; otherwise the flag's country is used. */
    private static String toLanguageTag(String languageCode, String flagCode) {
        String code = languageCode == null ? "" : languageCode.replace('_', '-');
        if (code.contains("-") || flagCode == null || flagCode.isEmpty()) {
            return code;
        }
        return code + "-" + flagCode.toUpperCase(Locale.ROOT);
    }
}
