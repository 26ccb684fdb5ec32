package com.calmeto.doctors.fragment.management.contacts;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin of a Chinese name, with the SDK's transliteration (android.icu, API 29 and up).
 */
public class HanziToPinyin {
    /**
     * Created on the first call and reused for every later call.
     */
    private static Transliterator transliterator;

    /**
     * Lower-case pinyin without tones or spaces, for example "张三" gives "zhangsan". Latin letters
     * and digits stay as they are (lower-cased).
     */
    public static String getPinYin(String hanzi) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Han-Latin gives space-separated syllables with tone marks. Latin-ASCII strips the marks,
        // and the spaces are removed here.
        return transliterator.transliterate(hanzi).replaceAll("\\s", "").toLowerCase(Locale.ENGLISH);
    }
}
