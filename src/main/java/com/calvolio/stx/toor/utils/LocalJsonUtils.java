/*
 * Reads a text asset into one string and turns JSON text into an object of a given class with
 * Gson. The two steps are separate, and callers chain them.
 */
package com.calvolio.stx.toor.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

//读取 assets 里的 json
public class LocalJsonUtils {

    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // The text is decoded as UTF-8, and try-with-resources closes the stream even when reading
        // fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, which JSON tolerates between tokens.
                builder.append(line);
            }
        } catch (IOException e) {
            // The exception is only printed, so the method returns whatever was read before it,
            // possibly nothing.
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
