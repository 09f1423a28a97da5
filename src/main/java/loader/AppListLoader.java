/*
 * Collects AppItem entries from streams into the public items list. Each load call appends to the
 * list, so several sources can be merged into one.
 */
package loader;

import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.AppItem;

/**
 * Reads an app list: Base64 of a JSON array of AppItem objects, the form of web.enc and of the
 * shipped asset.
 */
public class AppListLoader {
    public List<AppItem> items;

    /**
     * capacity only sets the starting size of the ArrayList, and the list still grows past it.
     */
    public AppListLoader(int capacity) {
        items = new ArrayList<>(capacity);
    }

    /** Adds the stream's apps to items and closes it; false when it cannot be parsed. */
    public boolean load(InputStream in) {
        // try-with-resources closes the caller's stream on every path, failures included.
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop. The buffer is never
            // empty, so read never returns 0.
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // The whole stream is read as UTF-8 Base64 text and decoded to bytes, and those bytes
            // are then read as UTF-8 JSON.
            String json = new String(Base64.decode(bytes.toString("UTF-8"), Base64.DEFAULT), "UTF-8");
            AppItem[] apps = new Gson().fromJson(json, AppItem[].class);
            // Gson returns null for an empty document, for example a stream that decodes to
            // nothing. In that case items is left unchanged.
            if (apps == null) {
                return false;
            }
            Collections.addAll(items, apps);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
