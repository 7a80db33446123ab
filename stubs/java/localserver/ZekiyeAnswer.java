/*
 * Stand-in, part of the local server (see LocalServer): how the Zekiye stand-in answers. No model:
 * a fixed rule restates the question, names its key words, describes it in a sentence, and says
 * that the answer is the local server's; the same question always gets the same answer.
 */
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ZekiyeAnswer {
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");
    private static final Set<String> STOP = Set.of("ve", "ile", "bir", "bu", "şu", "o", "ne", "neler", "nedir", "mi", "mı", "mu", "mü",
            "için", "gibi", "daha", "çok", "nasıl", "neden", "niye", "hangi", "kadar", "olan", "olarak", "olacak", "da", "de", "ki",
            "ya", "veya", "en", "her", "the", "and", "what", "how", "why", "is", "are", "of", "to", "a", "an", "in");

    private ZekiyeAnswer() {
    }

    static String of(String question) {
        String q = question.trim().replaceAll("\\s+", " ");
        List<String> words = new ArrayList<>();
        Matcher m = WORD.matcher(q.toLowerCase(Locale.forLanguageTag("tr")));
        while (m.find()) words.add(m.group());
        Map<String, Integer> freq = new LinkedHashMap<>();
        for (String w : words) if (w.length() >= 3 && !STOP.contains(w)) freq.merge(w, 1, Integer::sum);
        List<String> keys = new ArrayList<>(freq.keySet());
        // more frequent first, then longer, then earlier (the sort is stable)
        keys.sort((a, b) -> freq.get(a).equals(freq.get(b)) ? b.length() - a.length() : freq.get(b) - freq.get(a));
        List<String> top = keys.subList(0, Math.min(3, keys.size()));

        StringBuilder sb = new StringBuilder();
        String shown = q.length() > 120 ? q.substring(0, 117) + "..." : q;
        sb.append("Sorunuzu aldım: \u201C").append(shown).append("\u201D. ");
        if (top.isEmpty()) sb.append("Sorunuzda öne çıkan bir anahtar kelime bulamadım. ");
        else sb.append("Öne çıkan konular: ").append(String.join(", ", top)).append(". ");
        sb.append("Sorunuz ").append(words.size()).append(" kelimeden oluşuyor; ")
                .append(q.endsWith("?") ? "bunu bir soru olarak ele aldım" : "bunu bir istek olarak ele aldım");
        if (!top.isEmpty()) sb.append(" ve ").append(top.get(0)).append(" hakkındaki son haberlere bakmanızı öneririm");
        sb.append(". Bu yanıt yerel test sunucusunca sorunuzdan kurallarla üretildi; gerçek bir yapay zekâ yanıtı değildir.");
        return sb.toString();
    }

    /** The answer cut into stream pieces of four words (with their spaces), which join back to it. */
    static List<String> pieces(String answer) {
        List<String> out = new ArrayList<>();
        String[] parts = answer.split("(?<= )");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            sb.append(parts[i]);
            if ((i + 1) % 4 == 0 || i == parts.length - 1) {
                out.add(sb.toString());
                sb.setLength(0);
            }
        }
        return out;
    }
}
