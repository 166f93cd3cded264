// Stand-in for the aghajari Retrofit library's request bodies: text bodies and file bodies for uploads.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class RequestBodyCreate {
    public RequestBody WithString(String contentType, String text) {
        return RequestBody.create(text, MediaType.parse(contentType));
    }

    /** The file dir/fileName, written to the request in chunks of bufferSize bytes. */
    public RequestBody WithProgressRequestBodyObservable(BA ba, String event, String contentType, String dir, String fileName, int bufferSize) {
        return new FileBody(new File(dir, fileName), contentType == null || contentType.isEmpty() ? null : MediaType.parse(contentType), bufferSize);
    }

    static class FileBody extends RequestBody {
        final File file;
        private final MediaType type;
        private final int bufferSize;

        FileBody(File file, MediaType type, int bufferSize) {
            this.file = file;
            this.type = type;
            this.bufferSize = Math.max(bufferSize, 1);
        }

        public MediaType contentType() { return type; }

        public long contentLength() { return file.length(); }

        public void writeTo(BufferedSink sink) throws IOException {
            byte[] buffer = new byte[bufferSize];
            try (InputStream in = new FileInputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) sink.write(buffer, 0, n);
            }
        }
    }
}
