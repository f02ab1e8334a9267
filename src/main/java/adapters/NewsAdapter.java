/*
 * Shows a list of articles in a RecyclerView: onCreateViewHolder inflates one item_news row, the
 * Holder looks up its four text views once, and onBindViewHolder fills them with the title,
 * description, source name and publish date of the article at the bound position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kmdhm.app.R;

import java.util.ArrayList;

import models.Article;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.Holder> {
    private final Context context;
    private final ArrayList<Article> articles;

    public NewsAdapter(Context context, ArrayList<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the row gets the right layout parameters.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The list is held by reference, so an owner that changes it must notify the adapter
        // before positions are bound again.
        Article article = articles.get(position);
        holder.title.setText(article.title);
        holder.description.setText(article.description);
        holder.source.setText(article.sourceName);
        holder.date.setText(article.publishedAt);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, description, source, date;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.news_title);
            description = view.findViewById(R.id.news_description);
            source = view.findViewById(R.id.news_source);
            date = view.findViewById(R.id.news_date);
        }
    }
}
