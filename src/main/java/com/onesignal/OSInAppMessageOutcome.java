/*
 * Holds an outcome parsed from a JSON object: a required name, an optional weight and an optional
 * unique flag, with toString showing all three.
 */
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public final class OSInAppMessageOutcome {
    public final String name;
    public final float weight;
    public final boolean unique;

    /**
     * "name" is required and throws JSONException if missing. "weight" defaults to 0 and "unique"
     * to false when absent.
     */
    public OSInAppMessageOutcome(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        // Read as a double and narrowed to float, so a value such as 0.1 is stored as the nearest
        // float.
        this.weight = json.has("weight") ? (float) json.getDouble("weight") : 0.0f;
        this.unique = json.has("unique") && json.getBoolean("unique");
    }

    @Override
    public final String toString() {
        // For name "click", weight 2 and unique true this builds
        // OSInAppMessageOutcome{name='click', weight=2.0, unique=true}.
        StringBuilder sb = new StringBuilder("OSInAppMessageOutcome{name='");
        sb.append(this.name);
        sb.append("', weight=");
        sb.append(this.weight);
        sb.append(", unique=");
        sb.append(this.unique);
        sb.append('}');
        return sb.toString();
    }
}
