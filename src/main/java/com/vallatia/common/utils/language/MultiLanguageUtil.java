/*
 * Maps the device's default locale to a language code, 2 for Chinese and 1 for anything else.
 */
package com.vallatia.common.utils.language;

import java.util.Locale;

/** The app's language: 1 English, 2 Chinese, following the device's language. */
public class MultiLanguageUtil {
    private static final int LANGUAGE_ENGLISH = 1;
    private static final int LANGUAGE_CHINESE = 2;
    private static final MultiLanguageUtil INSTANCE = new MultiLanguageUtil();

    public static MultiLanguageUtil getInstance() {
        return INSTANCE;
    }

    public int getLanguageType() {
        // Any other language, such as "fr", gives English (1).
        return "zh".equals(Locale.getDefault().getLanguage()) ? LANGUAGE_CHINESE : LANGUAGE_ENGLISH;
    }
}
