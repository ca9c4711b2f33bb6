/*
 * Opens a PDF from the app's assets with PdfBox-Android and shows it as a vertical list of page
 * images, which a RecyclerView adapter renders on demand, with a current/total page label that
 * changes while scrolling. The loaded document is held until onDestroy closes it. If the document
 * cannot be opened, the screen tells the user and finishes.
 */
package com.melvotia.Iraqclass6pdf;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows the PDF named by the extra assetFileName, a path relative to the assets root, page by page.
 */
public class StudyActivity extends AppCompatActivity {

    /**
     * The adapter reads each page's size from it, and onDestroy closes it; it stays null when
     * loading fails.
     */
    private PDDocument document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);
        // PdfBox-Android needs this before any document is loaded or rendered.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            document = PDDocument.load(getAssets().open(getIntent().getStringExtra("assetFileName")));
        } catch (IOException e) {
            Toast.makeText(this, "This book could not be opened.", Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate, so the return keeps the setup below from running on
            // a null document.
            finish();
            return;
        }
        PDFRenderer renderer = new PDFRenderer(document);
        int pages = document.getNumberOfPages();
        int width = getResources().getDisplayMetrics().widthPixels;
        TextView pageNumber = findViewById(R.id.pagenumber);
        RecyclerView pdfView = findViewById(R.id.pdfView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pdfView.setLayoutManager(layoutManager);
        // A page is rendered, to the screen's width, when the list reaches it.
        pdfView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(StudyActivity.this);
                page.setAdjustViewBounds(true);
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(page) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView page = (ImageView) holder.itemView;
                try {
                    // The scale is screen pixels per PDF point, so the image spans the screen: a
                    // 1080 px wide screen and a 595 pt wide page give about 1.82, which makes a
                    // bitmap about 1080 px wide.
                    page.setImageBitmap(renderer.renderImage(position,
                            width / document.getPage(position).getMediaBox().getWidth()));
                } catch (IOException e) {
                    // Clearing the image keeps a recycled view from showing an older page after a
                    // failed render.
                    page.setImageDrawable(null);
                }
            }

            @Override
            public int getItemCount() {
                return pages;
            }
        });
        // The label starts at page one; after that, only the scroll callback changes it.
        pageNumber.setText("1 / " + pages);
        pdfView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                // NO_POSITION comes back when no item is laid out, as with a zero-page document,
                // and the label then keeps its last text; positions are 0-based, hence the +1.
                if (first != RecyclerView.NO_POSITION) {
                    pageNumber.setText((first + 1) + " / " + pages);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned after a failed load.
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
                // Closing an asset stream has nothing to report.
            }
        }
    }
}
