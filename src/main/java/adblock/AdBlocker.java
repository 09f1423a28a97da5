/*
 * Decides whether a request's host is blocked. It checks the host and then each parent domain
 * against a set of hosts. The set is loaded from a bundled asset on the first call. Both the
 * loading and the lookups happen inside one synchronized method, so request threads that go
 * through isBlocked never see a half-filled set.
 */
package adblock;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import core.AppContext;

/**
 * The in-app browser's ad blocker: a host is blocked when it, or a domain it is part of, is on the
 * host list that ships with the app (assets/adblock_hosts.txt, one host a line), read once.
 */
public final class AdBlocker {
    static Set<String> hosts;

    /** Called for each request on the web view's threads. */
    public static synchronized boolean isBlocked(String host) {
        if (hosts == null) {
            hosts = new HashSet<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    AppContext.context.getAssets().open("adblock_hosts.txt"), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    // Entries are trimmed and lower-cased so they compare equal to the lower-cased
                    // host in the loop below.
                    hosts.add(line.trim().toLowerCase());
                }
            } catch (IOException e) {
                // After a read failure the set keeps whatever lines were read so far. Because it
                // is no longer null, it is never loaded again.
                e9.f.a().b(e);
            }
        }
        // ads.example.net is checked as itself, then as example.net.
        for (String domain = host.toLowerCase(); !domain.isEmpty(); ) {
            if (hosts.contains(domain)) {
                return true;
            }
            int dot = domain.indexOf('.');
            // When no dot is left, the domain becomes empty and the loop ends. For example,
            // "a.b.com" tries "a.b.com", then "b.com", then "com", then stops.
            domain = dot < 0 ? "" : domain.substring(dot + 1);
        }
        return false;
    }
}
