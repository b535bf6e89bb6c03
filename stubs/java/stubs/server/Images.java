// Stand-in for the app's API server (used by the start command and the tests): the images users uploaded to their
// entries (a profile's image list, removing one's own image) and the image files themselves (GET img?key=…), which
// the profile pictures point at too. Each file is a small PNG of one colour, made from its key.
package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Images {
    static final class Image {
        final String key;
        final Store.User owner;
        /** The entry the image was uploaded for. */
        final long entryId;

        Image(String key, Store.User owner, long entryId) {
            this.key = key;
            this.owner = owner;
            this.entryId = entryId;
        }
    }

    private final ApiServer server;
    /** Key to image, newest last. */
    final Map<String, Image> images = new LinkedHashMap<>();

    /** Seeds the seed user's two images, each uploaded for one of the user's entries, and a picture of another user. */
    Images(ApiServer server) {
        this.server = server;
        Store.User seed = server.store.userByNick(Store.SEED_NICK);
        List<Store.Entry> own = server.store.entries.values().stream().filter(e -> e.author == seed)
                .sorted((a, b) -> Long.compare(a.id, b.id)).toList();
        for (int i = 0; i < 2; i++) {
            String key = "g" + seed.id + "e" + own.get(i).id;
            images.put(key, new Image(key, seed, own.get(i).id));
        }
        Store.User other = server.store.users.get(2);
        other.picture = url("p" + other.id);
    }

    void register() {
        server.route("GET", "img", this::file);
        server.route("POST", "v2/image/delete", this::delete);
    }

    String url(String key) {
        return server.baseUrl() + "img?key=" + key;
    }

    /** A user's images as the image list shows them, newest first. */
    List<Object> of(Store.User user) {
        List<Object> list = new ArrayList<>();
        for (Image image : images.values()) {
            if (image.owner == user) {
                list.add(0, Call.obj("CdnUrl", url(image.key), "Extension", "png", "ImageKey", image.key,
                        "Path", "img/" + image.key + ".png", "ThumbnailUrl", url(image.key), "IsDeleted", false, "EntryId", image.entryId));
            }
        }
        return list;
    }

    /** The image file: an uploaded image or a user's picture. */
    private void file(Call call) throws IOException {
        String key = call.param("key");
        boolean picture = server.store.users.values().stream().anyMatch(u -> u.picture.equals(url(key)));
        if (!images.containsKey(key) && !picture) {
            throw new Call.Halt(404, Call.envelope(false, "böyle bir görsel yok", null));
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(key.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        call.exchange.getResponseHeaders().set("Content-Type", "image/png");
        call.exchange.sendResponseHeaders(200, png.size());
        call.exchange.getResponseBody().write(png.toByteArray());
    }

    /** Removes one of the signed-in user's own images. */
    private void delete(Call call) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        Image image = images.get(call.param("ImageKey"));
        if (image == null || image.owner != me) {
            throw Call.refuse("bu görseli kaldıramazsın");
        }
        images.remove(image.key);
        call.send(200, Call.obj("Success", true, "Message", ""));
    }
}
