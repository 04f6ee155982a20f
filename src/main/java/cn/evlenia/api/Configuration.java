package cn.evlenia.api;

/**
 * Holds the ApiClient that the controllers' no-argument constructors use.
 */
public class Configuration {
    /**
     * One client is shared by every controller built without arguments, so settings changed on it
     * reach all of them.
     */
    private static ApiClient defaultApiClient = new ApiClient();

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
