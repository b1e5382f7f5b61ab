/*
 * Keeps every picture's painting state as one Gson-encoded JSON array under a single key in a
 * private preferences file. Each read parses the whole array, and each save rewrites all of it.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.List;

/** The painting states of all pictures, one JSON list in the app's preferences. */
public final class ExecuteStateStore {
    private static final String PREFS = "execute_states";
    private static final String KEY = "states";

    private static SharedPreferences prefs() {
        return PaintingApplication.instance.getSharedPreferences(PREFS, 0);
    }

    public static List<ExecuteState> getAll() {
        // A missing key reads as the JSON text "[]", so the first read yields an empty list.
        List<ExecuteState> states = new Gson().fromJson(prefs().getString(KEY, "[]"),
                new TypeToken<ArrayList<ExecuteState>>() { }.getType());
        // Gson can return null, for example for stored JSON "null"; this guard ensures callers
        // always get a list.
        return states != null ? states : new ArrayList<>();
    }

    /** Saves the state, replacing the one with the same id. */
    public static void save(ExecuteState state) {
        List<ExecuteState> states = getAll();
        // Only the first state with an equal id is removed, and the new state is then appended, so
        // a saved state always moves to the end of the list.
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i).id.equals(state.id)) {
                states.remove(i);
                break;
            }
        }
        states.add(state);
        // apply writes to disk later, but the in-memory preferences change at once, so an
        // immediate getAll already sees the save.
        prefs().edit().putString(KEY, new Gson().toJson(states)).apply();
    }
}
