package app.attrs;

import network.HttpFetcher;

/**
 * Fetches the versions feed for MainActivity's update check, the way HttpFetcher fetches any URL.
 */
public class VersionFetcher extends HttpFetcher {
}
