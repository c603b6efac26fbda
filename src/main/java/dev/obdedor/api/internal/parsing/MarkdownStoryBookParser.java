/*
 * Parses a book folder into a StoryBookModel. Numbered subfolders, sorted by their numeric prefix,
 * become chapters, and numbered .md files inside them become stories; a chapter numbered 0 is
 * split off as the prequel chapter. Each story file is read line by line into prequel paths,
 * scenes opened by ## headings, and steps with their inputs.
 */
package dev.obdedor.api.internal.parsing;

import dev.obdedor.api.model.execution.InputType;
import dev.obdedor.api.model.story.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Reads a book folder: chapters "<number>-<title>" of stories "<number>-<title>.md". */
public class MarkdownStoryBookParser implements StoryBookParser {
    /**
     * Matches a whole "- left: right" line; group 1 runs to the first colon and group 2 is the
     * rest with spaces trimmed, so "- calculator: add" gives calculator and add.
     */
    private static final Pattern CALL = Pattern.compile("- ([^:]+):\\s*(.*?)\\s*");
    private final Path bookPath;

    public MarkdownStoryBookParser(Path bookPath) {
        this.bookPath = bookPath;
    }

    @Override
    public StoryBookModel parse() throws IOException {
        var chapters = new ArrayList<ChapterModel>();
        for (var folder : numbered(bookPath.toFile(), File::isDirectory)) {
            var stories = new ArrayList<StoryModel>();
            for (var file : numbered(folder, file -> file.getName().endsWith(".md")))
                stories.add(parseStory(file));
            chapters.add(new ChapterModel(number(folder), bookPath.relativize(folder.toPath()), title(folder), stories));
        }
        var prequelChapter = chapters.isEmpty() || chapters.get(0).number() != 0 ? null : chapters.remove(0);
        return new StoryBookModel(bookPath, bookPath.getFileName().toString(), prequelChapter, chapters);
    }

    private StoryModel parseStory(File file) throws IOException {
        var lines = Files.readAllLines(file.toPath());
        var prequels = new ArrayList<Path>();
        var scenes = new ArrayList<SceneModel>();
        var steps = new ArrayList<StepTask>();
        for (int i = 0; i < lines.size(); i++) {
            var line = lines.get(i);
            var step = CALL.matcher(line);
            // Steps before the first ## heading go into a list that no scene holds, so they are
            // dropped; scene line numbers are one-based.
            if (line.startsWith("Prequel: "))
                prequels.add(Path.of(line.substring(9)));
            else if (line.startsWith("## "))
                scenes.add(new SceneModel(line.substring(3), i + 1, steps = new ArrayList<>()));
            else if (step.matches()) {
                var sequence = new LinkedHashMap<String, String>();
                var table = new ArrayList<String[]>();
                // Input is the run of following lines that start with whitespace, and a blank or
                // unindented line ends it. Table lines must hold some character other than |,
                // colon, space or -, which leaves out separator rows.
                while (i + 1 < lines.size() && lines.get(i + 1).matches("\\s+\\S.*")) {
                    var input = lines.get(++i).trim();
                    var variable = CALL.matcher(input);
                    if (variable.matches())
                        sequence.put(variable.group(1), variable.group(2));
                    else if (input.matches("\\|.*[^|:\\s-].*"))
                        table.add(input.split("\\s*\\|\\s*"));
                }
                // Splitting a table line gives a leading empty cell, hence columns from 1; the
                // first row is the header, so header "| value |" and row "| 2 |" give {value=2}.
                var rows = table.stream().skip(1).map(row -> IntStream.range(1, row.length).boxed()
                        .collect(Collectors.toMap(c -> table.get(0)[c], c -> row[c]))).toList();
                // A table wins over variables, and a step with neither still gets one empty map so
                // it runs once.
                var type = !rows.isEmpty() ? InputType.BATCH : sequence.isEmpty() ? InputType.NONE : InputType.SEQUENCE;
                steps.add(new StepTask(new StepCall(step.group(1), step.group(2)), type, rows.isEmpty() ? List.of(sequence) : rows));
            }
        }
        return new StoryModel(number(file), bookPath.relativize(file.toPath()), title(file), prequels, scenes);
    }

    private static List<File> numbered(File folder, FileFilter filter) {
        return Stream.of(folder.listFiles(filter)).filter(file -> file.getName().matches("\\d+-.+"))
                .sorted(Comparator.comparing(MarkdownStoryBookParser::number)).toList();
    }

    private static Integer number(File file) {
        return Integer.valueOf(file.getName().split("-")[0]);
    }

    private static String title(File file) {
        return file.getName().replaceAll("^\\d+-|\\.md$", "");
    }
}
