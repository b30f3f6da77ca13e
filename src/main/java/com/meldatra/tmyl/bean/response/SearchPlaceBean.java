package com.meldatra.tmyl.bean.response;

import java.util.List;

/**
 * Places found by a map search.
 */
public class SearchPlaceBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String address;
        private Location location;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
