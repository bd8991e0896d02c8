/*
 * Helpers shared by the screens. A request to the video API runs on a worker thread, and its text
 * reaches a Reader on the main thread, where it is usually parsed into a_2 items. A tapped item
 * then opens the player through an intent carrying its id and title. IO failures and JSON errors
 * thrown by the reader are only logged.
 */
package br.net.obtetro.video.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;

import br.net.obtetro.video.ChildFragmentActivity;
import br.net.obtetro.video.R;

import com.d.a.a.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class Tools {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";

    /** Takes what the video server answered, on the main thread. */
    public interface Reader {
        void onRead(String body) throws JSONException;
    }

    /** Reads api_url + path off the main thread and hands the answer to the reader on the main thread. */
    public static void read(Context context, String path, final Reader reader) {
        final String url = context.getString(R.string.api_url) + path;
        new Thread(() -> {
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                // The pattern \A matches only at the start of the input, so next() returns the
                // whole answer as one token.
                final String body = in.useDelimiter("\\A").next();
                // The Handler on the main looper lets the reader touch views.
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        reader.onRead(body);
                    } catch (JSONException e) {
                        Log.e("Tools", url, e);
                    }
                });
            } catch (IOException e) {
                Log.e("Tools", url, e);
            }
        }).start();
    }

    public static ArrayList<a_2> videos(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<a_2> videos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject video = array.getJSONObject(i);
            videos.add(new a_2(video.getString("id"), video.getString("title"),
                    video.getString("thumbnail"), video.getLong("views")));
        }
        return videos;
    }

    /** Opens the player screen for the video. */
    public static void play(Context context, a_2 video) {
        context.startActivity(new Intent(context, ChildFragmentActivity.class)
                .putExtra(EXTRA_ID, video.a()).putExtra(EXTRA_TITLE, video.b()));
    }

    public static <T extends Fragment> T withSection(T fragment, int sectionNumber) {
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /** The count as it is below 1000, else cut to at most one decimal with K, M or B: 1500 gives 1.5K. */
    public static String formatCount(long count) {
        if (count < 1000) return String.valueOf(count);
        // The integer part of log10 over 3 picks the unit: 1500 gives 1 (K), and 2000000 gives 2
        // (M).
        int exponent = (int) (Math.log10(count) / 3);
        // Truncates to tenths of the unit: 999999 × 10 / 1000 = 9999, shown as 999.9K rather than
        // 1M.
        long tenths = count * 10L / (long) Math.pow(1000, exponent);
        // Exponents 1 to 3 index K, M and B, so only counts below 10^12 get a letter.
        return tenths / 10 + (tenths % 10 == 0 ? "" : "." + tenths % 10) + "KMB".charAt(exponent - 1);
    }
}
