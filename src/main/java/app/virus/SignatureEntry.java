package app.virus;

/**
 * One signature database to fetch: the server folder it lives in and its file name.
 */
public final class SignatureEntry {

    public final String baseUrl;
    public final String fileName;

    public SignatureEntry(String baseUrl, String fileName) {
        this.baseUrl = baseUrl;
        this.fileName = fileName;
    }
}
