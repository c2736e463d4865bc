// Helper of the ML Kit stand-ins (not a library class): hands a picture to Debian's `tesseract` and reads its TSV output.
package stubocr;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Tesseract {

    /** One TSV row of tesseract: level 3 = paragraph, 4 = line, 5 = word. */
    public static final class Row {
        public int level, block, paragraph, line;
        public float confidence;
        public String text;
    }

    private static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "tesseract");
        thread.setDaemon(true);
        return thread;
    });

    private static List<String> languages;

    private Tesseract() {
    }

    /** Runs the work off the main thread; the Task's listeners are called on the main looper. */
    public static <T> Task<T> call(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The tesseract language for a three-letter code, when its data is installed, else "eng". */
    public static synchronized String language(String iso3) throws IOException {
        if (languages == null) {
            languages = new ArrayList<>();
            String[] lines = run("--list-langs").split("\n");
            for (int i = 1; i < lines.length; i++) languages.add(lines[i].trim());
        }
        return languages.contains(iso3) ? iso3 : "eng";
    }

    /** Writes the image to a temporary PNG and returns tesseract's rows for it. */
    public static List<Row> read(BufferedImage image, String language, int pageSegMode) throws IOException {
        File png = File.createTempFile("ocr", ".png");
        String tsv;
        try {
            ImageIO.write(image, "png", png);
            tsv = run(png.getPath(), "stdout", "-l", language, "--psm", String.valueOf(pageSegMode), "tsv");
        } finally {
            png.delete();
        }
        List<Row> rows = new ArrayList<>();
        for (String line : tsv.split("\n")) {
            String[] cols = line.split("\t", -1);
            if (cols.length < 12 || !cols[0].matches("\\d+")) continue;
            Row row = new Row();
            row.level = Integer.parseInt(cols[0]);
            row.block = Integer.parseInt(cols[2]);
            row.paragraph = Integer.parseInt(cols[3]);
            row.line = Integer.parseInt(cols[4]);
            row.confidence = Float.parseFloat(cols[10]);
            row.text = cols[11].trim();
            rows.add(row);
        }
        return rows;
    }

    private static String run(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add("tesseract");
        for (String arg : args) command.add(arg);
        ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
        builder.environment().put("OMP_THREAD_LIMIT", "1");
        Process process = builder.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        try {
            if (process.waitFor() != 0) throw new IOException("tesseract failed: " + command);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
