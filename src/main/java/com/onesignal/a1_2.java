package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public final class a1_2 {
    public final String a;
    public final float b;
    public final boolean c;

    /**
     * "name" is required and throws JSONException if missing. "weight" defaults to 0 and "unique"
     * to false when absent.
     */
    public a1_2(JSONObject json) throws JSONException {
        this.a = json.getString("name");
        this.b = json.has("weight") ? (float) json.getDouble("weight") : 0.0f;
        this.c = json.has("unique") && json.getBoolean("unique");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OSInAppMessageOutcome{name='");
        sb.append(this.a);
        sb.append("', weight=");
        sb.append(this.b);
        sb.append(", unique=");
        sb.append(this.c);
        sb.append('}');
        return sb.toString();
    }
}
