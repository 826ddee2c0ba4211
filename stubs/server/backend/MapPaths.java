/*
 * The back-end stand-in's map path: the people on the map near a user (each pins request also
 * puts its caller on the map where it says it is), each with its live bubble if it has one. A user
 * who moves or releases a bubble reaches the maps showing its place at once as a pin update, and
 * two users who come near each other get each other's encounter card (BackendServer.bubblePush).
 */
package server.backend;

import com.belletor.im.protobuf.Probufbubblemessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MapPaths {

    /** Within this distance (km) two users on the map come near each other. */
    static final double ENCOUNTER_KM = 1;

    /** Where a user last said it was, and what its map asks for (radius km, sex). */
    static class Pin {
        final Accounts.User user;
        final String city;
        final double lat;
        final double lng;
        final double radius;
        final String sex;
        /** The accounts it is near now; each pair gets its encounter cards once when they come near. */
        final Set<String> near = new HashSet<>();

        Pin(Accounts.User user, String city, double lat, double lng, double radius, String sex) {
            this.user = user;
            this.city = city;
            this.lat = lat;
            this.lng = lng;
            this.radius = radius;
            this.sex = sex;
        }

        /** Whether this user's map shows a user at a place. */
        boolean shows(Accounts.User other, String city, double lat, double lng) {
            return other != user && this.city.equals(city) && NewsPaths.km(this.lat, this.lng, lat, lng) <= radius
                    && (sex.isEmpty() || sex.equals("99") || sex.equals(other.sex));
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
            Pin mine = place(server, me, city, lat, lng, radius, sex, false);
            synchronized (pins) {
                for (Pin pin : pins.values()) {
                    if (!mine.shows(pin.user, pin.city, pin.lat, pin.lng)) {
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

    /**
     * Puts the user on the map at a place, with what its map asks for (null radius and sex: as
     * before). When it moved there or its bubble changed, each user whose map shows the place
     * gets its pin; each user it comes near (ENCOUNTER_KM, same city) and it get each other's
     * encounter card. Both go to the bubble connections (BackendServer.bubblePush).
     */
    static Pin place(BackendServer server, Accounts.User user, String city, double lat, double lng, Double radius,
                     String sex, boolean bubbleChanged) {
        List<String> shown = new ArrayList<>();
        List<Object[]> met = new ArrayList<>();
        Pin pin;
        synchronized (server.pins) {
            Pin old = server.pins.get(user.account);
            pin = new Pin(user, city, lat, lng, radius != null ? radius : old != null ? old.radius : 10,
                    sex != null ? sex : old != null ? old.sex : "");
            boolean moved = bubbleChanged || old == null || !old.city.equals(city) || old.lat != lat || old.lng != lng;
            if (old != null) {
                pin.near.addAll(old.near);
            }
            server.pins.put(user.account, pin);
            for (Pin other : server.pins.values()) {
                if (other == pin) {
                    continue;
                }
                if (moved && other.shows(user, city, lat, lng)) {
                    shown.add(other.user.account);
                }
                double km = NewsPaths.km(lat, lng, other.lat, other.lng);
                if (!other.city.equals(city) || km > ENCOUNTER_KM) {
                    pin.near.remove(other.user.account);
                    other.near.remove(user.account);
                } else if (pin.near.add(other.user.account)) {
                    other.near.add(user.account);
                    met.add(new Object[]{other.user, km});
                }
            }
        }
        if (!shown.isEmpty()) {
            Probufbubblemessage.BCPinUpdated update = pinUpdate(server, pin);
            for (String account : shown) {
                server.bubblePush.accept(account, update);
            }
        }
        for (Object[] m : met) {
            Accounts.User other = (Accounts.User) m[0];
            server.bubblePush.accept(other.account, encounter(server, other, user, (double) m[1]));
            server.bubblePush.accept(user.account, encounter(server, user, other, (double) m[1]));
        }
        return pin;
    }

    /** A user's pin with its live bubble (a bubble id 0 when it has none). */
    static Probufbubblemessage.BCPinUpdated pinUpdate(BackendServer server, Pin pin) {
        Probufbubblemessage.BCPinUpdated.Builder update = Probufbubblemessage.BCPinUpdated.newBuilder()
                .setUserId(pin.user.account).setLat(String.valueOf(pin.lat)).setLng(String.valueOf(pin.lng));
        synchronized (server.bubbles) {
            for (BubblePaths.Bubble b : server.bubbles) {
                if (b.owner == pin.user && b.live() && !update.hasBubble()) {
                    update.setBubble(Probufbubblemessage.BCBubble.newBuilder().setBubbleId(b.id).setOwner(b.owner.account)
                            .setType(whole(b.type)).setContent(b.content).setExpired(b.expired).setGiftId(b.giftId)
                            .setLength(whole(b.length)).setAnonymous(b.anonymous));
                }
            }
        }
        return update.build();
    }

    /**
     * The user's encounter card as the viewer sees it: its name, avatar and distance (m), how well
     * the two match and its likes (the profile), its wishes (the texts of its live bubbles), the
     * places it goes often (where its public posts were released, most often first) and its
     * newest public post with their count.
     */
    static Probufbubblemessage.BCEncounterAlert encounter(BackendServer server, Accounts.User viewer, Accounts.User user, double km) {
        Map<String, Object> info = AccountPaths.basicInfo(server, user);
        Map<String, Object> profile = server.profiles.fields(viewer, user);
        Probufbubblemessage.BCEncounterAlert.Builder card = Probufbubblemessage.BCEncounterAlert.newBuilder()
                .setUserId(user.account).setNickname(String.valueOf(info.get("nickname")))
                .setAvatar(String.valueOf(info.get("avatar"))).setDistance((int) Math.round(km * 1000))
                .setSuitability(String.valueOf(profile.get("suitability")));
        for (Object like : (List<?>) profile.get("likes")) {
            card.addLike(String.valueOf(like));
        }
        synchronized (server.bubbles) {
            for (BubblePaths.Bubble b : server.bubbles) {
                if (b.owner == user && b.live() && "1".equals(b.type)) {
                    card.addWish(b.content);
                }
            }
        }
        Map<String, Integer> places = new LinkedHashMap<>();
        synchronized (server.posts) {
            for (Map<String, Object> post : server.posts) {
                if (!user.account.equals(((Map<?, ?>) post.get("author")).get("account")) || !"1".equals(post.get("visibility"))) {
                    continue;
                }
                if (!card.hasDynamic()) {
                    List<?> resources = (List<?>) post.get("resources");
                    card.setDynamic(Probufbubblemessage.BCDynamic.newBuilder().setDynamicId(String.valueOf(post.get("id")))
                            .setContent(String.valueOf(post.get("content")))
                            .setImage(Integer.valueOf(1).equals(post.get("mediaType")) && !resources.isEmpty()
                                    ? String.valueOf(((Map<?, ?>) resources.get(0)).get("mediaPath")) : ""));
                }
                card.setDynamicCount(card.getDynamicCount() + 1);
                Object address = ((Map<?, ?>) post.get("location")).get("address");
                if (address != null && !address.toString().isEmpty()) {
                    places.merge(address.toString(), 1, Integer::sum);
                }
            }
        }
        places.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> card.addFrequently(e.getKey()));
        return card.build();
    }

    /** A whole number the app sent, 0 when it sent none. */
    private static int whole(String text) {
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double number(String text) throws BackendServer.ApiError {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        }
    }
}
