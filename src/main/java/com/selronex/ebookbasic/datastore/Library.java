/*
 * Builds the list of books from the bundled JSON settings asset, and wraps a book as a single
 * chapter. getLibraryBooks reads the "books" array, maps each entry's bookOption tab to a path and
 * type, and derives an extension from that path. getChapter turns one such Book into a one-element
 * chapter list.
 */
package com.selronex.ebookbasic.datastore;

import android.content.Context;

import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Library {
    private static final String FILE_NAME = "settings.json";

    public static ArrayList<Book> getLibraryBooks(Context context) {
        JSONArray jsonBooks = new JSONArray();

        // read the bundled settings from assets only when no copy exists in the cache directory
        if (!new File(context.getCacheDir() + "/" + FILE_NAME).exists()) {
            JSONObject jsonObject;
            try (InputStream is = context.getAssets().open(FILE_NAME)) {
                // The "\\A" delimiter makes next() return the whole stream as one token; an empty
                // asset throws there, is caught below, and leaves the list empty.
                Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
                jsonObject = new JSONObject(s.next());
                jsonBooks = jsonObject.getJSONArray("books");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ArrayList<Book> books = new ArrayList<>();
        for (int i = 0; i < jsonBooks.length(); i++) {
            // Blank defaults mean an entry that fails to parse is still added, with empty fields.
            String path = "", bookName = "", type = "";
            try {
                JSONObject jsonBook = (JSONObject) jsonBooks.get(i);
                bookName = jsonBook.getString("bookName");
                JSONObject bookOption = jsonBook.getJSONObject("bookOption");
                String option = bookOption.getString("bookOption");
                // An unrecognised option leaves path and type empty.
                switch (option) {
                    case "epubFileTab":
                        path = bookOption.getString("epubFile");
                        type = "epubFile";
                        break;
                    case "pdfFileTab":
                        path = bookOption.getString("pdfFile");
                        type = "pdfFile";
                        break;
                    case "pdfUrlTab":
                        path = bookOption.getString("pdfUrl");
                        type = "pdfUrl";
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The extension is the text after the last dot, e.g. "books/guide.epub" gives "epub";
            // a path with no dot yields the whole path, and an empty path yields "".
            String[] fileNameArray = path.split("\\.");
            String extension = fileNameArray[fileNameArray.length - 1];
            // The id is the entry's position in the array, e.g. the first book gets "0".
            books.add(new Book(String.valueOf(i), bookName, path, extension, type, true));
        }
        return books;
    }

    public static List<Chapter> getChapter(Book book) {
        List<Chapter> list = new ArrayList<>();
        // The book's id fills both id arguments, so the chapter shares it.
        list.add(new Chapter(book.getId(), book.getId(), book.getTitle(), book.getExtension(), book.getPath(), true));
        return list;
    }
}
