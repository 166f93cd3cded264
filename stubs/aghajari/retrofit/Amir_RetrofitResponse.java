// Stand-in for the aghajari Retrofit library's response: HTTP status outcome and the error body.
package aghajari.retrofit;

public class Amir_RetrofitResponse {
    private final boolean successful;
    private final String text;

    Amir_RetrofitResponse(boolean successful, String text) {
        this.successful = successful;
        this.text = text;
    }

    public boolean isSuccessful() { return successful; }

    /** The body the server sent with a failed status (empty for a successful one). */
    public Amir_ResponseBody ErrorBody() { return new Amir_ResponseBody(successful ? "" : text); }
}
