// Stand-in for the RongCloud IM kit (app-extended build): extra profile fields kept as JSON.
package io.rong.imkit.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoExtras {
    private String intimacy;
    private boolean isIntimacy;
    private String city;

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public boolean getIsIntimacy() {
        return isIntimacy;
    }

    public void setIsIntimacy(boolean isIntimacy) {
        this.isIntimacy = isIntimacy;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("intimacy", intimacy);
            json.put("isIntimacy", isIntimacy);
            json.put("city", city);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
