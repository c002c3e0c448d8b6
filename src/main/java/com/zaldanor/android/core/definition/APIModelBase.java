package com.zaldanor.android.core.definition;

import androidx.databinding.BaseObservable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Base of the generated models: data-bound, with the time the model was made, its wire form
 * (getJsonMap) and the helpers the generated clone code calls.
 */
public abstract class APIModelBase<T> extends BaseObservable implements Serializable {

    protected Date _created_at = new Date();

    public abstract Map getJsonMap();

    protected Boolean parseBoolean(JSONObject json, String key) throws JSONException {
        return JsonValues.toBoolean(json.get(key));
    }

    protected void cloneTo(Object o) {
        ((APIModelBase<?>) o)._created_at = _created_at;
    }

    /**
     * Dates and lists are copied, everything else (immutable values, enums) is shared.
     */
    @SuppressWarnings("unchecked")
    protected <F> F cloneField(F field) {
        if (field instanceof Date) {
            return (F) new Date(((Date) field).getTime());
        }
        if (field instanceof List) {
            return (F) new ArrayList<>((List<?>) field);
        }
        return field;
    }

    /** The wire form of a list of models. */
    protected static List<Map> modelsToMaps(List<? extends APIModelBase<?>> models) {
        List<Map> maps = new ArrayList<>();
        for (APIModelBase<?> model : models) {
            maps.add(model.getJsonMap());
        }
        return maps;
    }
}
