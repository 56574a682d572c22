/*
 * Gson-mapped index that groups two book-list sections and one bookshelf section, each wrapped in
 * a ModuleTitle, with plain getters and setters for each.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.ModuleTitle;

public class BooksIndex {

    /**
     * The JSON keys are lowercase without separators ("booklist", "teacher_booklist",
     * "bookshelf"), so the annotations must stay when the fields are renamed.
     */
    @SerializedName("booklist")
    private ModuleTitle<BookList> bookList;

    @SerializedName("teacher_booklist")
    private ModuleTitle<BookList> teacherBookList;

    /**
     * Unlike the two list sections, this section holds Book entries instead of BookList entries.
     */
    @SerializedName("bookshelf")
    private ModuleTitle<Book> bookShelf;

    public ModuleTitle<Book> getBookShelf() {
        return bookShelf;
    }

    public void setBookShelf(ModuleTitle<Book> bookShelf) {
        this.bookShelf = bookShelf;
    }

    public ModuleTitle<BookList> getTeacherBookList() {
        return teacherBookList;
    }

    public void setTeacherBookList(ModuleTitle<BookList> teacherBookList) {
        this.teacherBookList = teacherBookList;
    }

    public ModuleTitle<BookList> getBookList() {
        return bookList;
    }

    public void setBookList(ModuleTitle<BookList> bookList) {
        this.bookList = bookList;
    }
}
