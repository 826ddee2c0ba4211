/*
 * The back-end stand-in's map path: the people on the map near a user (each pins request also
 * puts its caller on the map where it says it is), each with its live bubble if it has one.
 */
package server.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MapPaths {

    /** Where a user last said it was. */
    static class Pin {
        final Accounts.User user;
        final String city;
        final double lat;
        final double lng;

        Pin(Accounts.User user, String city, double lat, double lng) {
            this.user = user;
            this.city = city;
            this.lat = lat;
            this.lng = lng;
        }
    }

    static void add(BackendServer server) {
        Map<String, Pin> pins = server.pins;

        // The people within radius km of the caller in its city; sex "99" (or none) is everyone.
        server.path("/position/pins", call -> {
            Accounts.User me = call.user();
            String city = call.require("city");
            double lat = number(call.require("lat"));
            double lng = number(call.require("lng"));
            double radius = call.param("radius").isEmpty() ? 10 : number(call.param("radius"));
            String sex = call.param("sex");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (pins) {
                pins.put(me.account, new Pin(me, city, lat, lng));
                for (Pin pin : pins.values()) {
                    if (pin.user == me || !pin.city.equals(city) || NewsPaths.km(lat, lng, pin.lat, pin.lng) > radius
                            || !(sex.isEmpty() || sex.equals("99") || sex.equals(pin.user.sex))) {
                        continue;
                    }
                    Map<String, Object> bubble = new LinkedHashMap<>();
                    bubble.put("bubble_id", "");
                    bubble.put("anonymous", 0);
                    synchronized (server.bubbles) {
                        for (BubblePaths.Bubble b : server.bubbles) {
                            if (b.owner == pin.user && b.live() && bubble.get("bubble_id").equals("")) {
                                bubble.put("bubble_id", String.valueOf(b.id));
                                bubble.put("anonymous", b.anonymous);
                            }
                        }
                    }
                    Map<String, Object> person = new LinkedHashMap<>();
                    person.put("userId", pin.user.account);
                    person.put("lat", String.valueOf(pin.lat));
                    person.put("lng", String.valueOf(pin.lng));
                    person.put("bubble", bubble);
                    list.add(person);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
    }

    static double number(String text) throws BackendServer.ApiError {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        }
    }
}
