package com.pellatro.app;

import adapters.NewsAdapter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pellatro.app.services.BackgroundWorker;
import com.kmdhm.app.R;

import java.util.ArrayList;

import listeners.BackButtonListener;
import listeners.NewsLoadErrorListener;
import listeners.NewsMessageErrorListener;
import listeners.NewsStatusErrorListener;

import models.Article;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.Preferences;

public class NewsActivity extends AppCompatActivity implements BackgroundWorker.ResultListener {
    public final ArrayList<Article> articles = new ArrayList<>();
    public static final int initialIndex = 0;
    public RecyclerView newsList;
    public Preferences prefs;
    public ImageView backButton;
    public TextView newsCount;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        prefs = new Preferences(this);
        newsList = findViewById(R.id.news_list);
        backButton = findViewById(R.id.back_btn);
        newsCount = findViewById(R.id.news_count);
        backButton.setOnClickListener(new BackButtonListener(this));
        newsList.setHasFixedSize(true);
        newsList.setLayoutManager(new LinearLayoutManager(this));
        new BackgroundWorker(this, this, getString(R.string.get_news), true).execute("entertainment");
    }
    @Override
    public final void onResume() {
        super.onResume();
        newsCount.setText(prefs.get(getString(R.string.remaining_joke_reading)));
    }
    @Override
    public final void onBackgroundResult(int result, String output, String task) {
        try {
            if(task.equals(getString(R.string.get_news))){
                try {
                    JSONObject jsonObject = new JSONObject(output);
                    if (result == 200){
                            String status = jsonObject.getString("status");
                            if(status.equals("ok")){
                                JSONArray jsonArray = jsonObject.getJSONArray("articles");
                                articles.clear();
                                for(int i = initialIndex; i < jsonArray.length(); i++){
                                    JSONObject articlejs = jsonArray.getJSONObject(i);
                                    Article article = new Article();
                                    // author and url must be present but are not stored
                                    articlejs.getString("author");
                                    article.title = articlejs.getString("title");
                                    article.description = articlejs.getString("description");
                                    articlejs.getString("url");
                                    article.urlToImage = articlejs.getString("urlToImage");
                                    article.publishedAt = articlejs.getString("publishedAt");
                                    article.content = articlejs.getString("content");
                                    JSONObject src = articlejs.getJSONObject("source");
                                    article.sourceName = src.getString("name");
                                    articles.add(article);
                                }
                                NewsAdapter adapter = new NewsAdapter(NewsActivity.this, articles);
                                newsList.setAdapter(adapter);
                            }else{
                                new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...!")
                                        .setContentText("Something went wrong please try again.")
                                        .setConfirmText("Ok")
                                        .setConfirmClickListener(new NewsStatusErrorListener())
                                        .show();
                            }
                    } else{
                        String em = jsonObject.getString("message");
                        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...!")
                                .setContentText(em)
                                .setConfirmText("Ok")
                                .setConfirmClickListener(new NewsMessageErrorListener())
                                .show();
                    }
                } catch (JSONException e) {
                    new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...!")
                            .setContentText("Something went wrong please try again.")
                            .setConfirmText("Ok")
                            .setConfirmClickListener(new NewsLoadErrorListener())
                            .show();
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
