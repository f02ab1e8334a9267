/*
 * Public text fields of one news item; NewsAdapter displays four of them.
 */
package models;

public class Article {
    public String title, description, urlToImage, publishedAt, content, sourceName;
}
