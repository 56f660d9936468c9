/*
 * Runs a text-styling screen: the user types text in a dialog, styles a preview TextView with
 * font, style, size, opacity, a solid or two-color gradient fill, a tiled pattern fill and a
 * shadow, then saves the preview's layout as a PNG and returns its path to the caller. All style
 * state lives in package-private fields that the separate listener classes read and write, and
 * each listener repaints previewText itself. Five option panels share one area: a toolbar button
 * fades out the others and fades in its own. onCreate must run first, as it binds every view,
 * fills the font and color lists and sets the starting colors that the listeners parse.
 */
package com.velvoro.with.Msdhoni;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvoro.with.Msdhoni.adapters.BackgroundPatternAdapter;
import com.velvoro.with.Msdhoni.adapters.ColorAdapter;
import com.velvoro.with.Msdhoni.adapters.ColorSwatchAdapter;
import com.velvoro.with.Msdhoni.adapters.FontAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import uz.shift.colorpicker.LineColorPicker;

public class msdTextActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout addTextButton;
    LinearLayout fontButton;
    LinearLayout shadowColorButton;
    LinearLayout textColorTabButton;

    FrameLayout textLayout;
    LinearLayout colorMultiLayout, fontLayout;
    LinearLayout boldNormalButton;
    LinearLayout textColorLayout;

    ImageView singleColorButton, multiColorButton;
    CheckBox colorCheckBox;

    LinearLayout textStyleLayout, normalBoldLayout;

    TextView previewText;
    LinearLayout textColorButton;

    ArrayList<String> fontNames = new ArrayList<>();

    private RecyclerView fontRecycler, colorRecycler, shadowColorRecycler;

    Activity activity;
    Typeface typeface;
    TextView normalTextView;
    TextView boldTextView;
    TextView italicTextView;
    TextView boldItalicTextView;
    SeekBar textSizeSeekBar;
    SeekBar shadowRadiusSeekBar;
    /**
     * Size set by the size seek bar; applyGradient also uses it as the gradient's start and end y.
     */
    int textSize = 30;
    /**
     * Shadow offset and radius start at 0 and change only through TextSeekBarListener; the offset
     * is applied to both x and y.
     */
    int shadowOffset = 0;
    int shadowRadius = 0;
    /**
     * Color strings in a form Color.parseColor accepts: textColor and gradientColor are the two
     * gradient ends, shadowColor the shadow color, all first taken from colorList in onCreate.
     */
    String textColor, gradientColor, shadowColor;
    /**
     * useFirstColor picks which of textColor and gradientColor the color pickers overwrite;
     * singleColorMode makes the fill use textColor at both gradient ends.
     */
    boolean useFirstColor = true, singleColorMode = true;
    /**
     * Colors from the colorArray resource, shared by the text color and shadow color lists and
     * indexed by tap position in their listeners.
     */
    ArrayList<String> colorList = new ArrayList<>();
    private RecyclerView patternRecycler;
    /**
     * Parsed to ints in onCreate for the LineColorPicker; must hold at least one entry, since
     * onCreate selects the first.
     */
    String[] colorPalette = new String[]{
            "#D50000",
            "#FF1744",
            "#FF5252",
            "#FF8A80",
            "#C51162",
            "#F50057",
            "#FF4081",
            "#FF80AB",
            "#AA00FF",
            "#D500F9",
            "#E040FB",
            "#EA80FC",
            "#6200EA",
            "#651FFF",
            "#7C4DFF",
            "#B388FF",
            "#304FFE",
            "#3D5AFE",
            "#536DFE",
            "#8C9EFF",
            "#2962FF",
            "#2979FF",
            "#448AFF",
            "#82B1FF",
            "#0091EA",
            "#00B0FF",
            "#40C4FF",
            "#80D8FF",
            "#00B8D4",
            "#00E5FF",
            "#18FFFF",
            "#84FFFF",
            "#00BFA5",
            "#1DE9B6",
            "#64FFDA",
            "#A7FFEB",
            "#00C853",
            "#00E676",
            "#69F0AE",
            "#B9F6CA",
            "#64DD17",
            "#76FF03",
            "#B2FF59",
            "#CCFF90",
            "#AEEA00",
            "#C6FF00",
            "#EEFF41",
            "#F4FF81",
            "#FFD600",
            "#FFEA00",
            "#FFFF00",
            "#FFFF8D",
            "#FF6D00",
            "#FF9100",
            "#FFAB40",
            "#FFD180",
            "#DD2C00",
            "#FF3D00",
            "#FF6E40",
            "#FF9E80",
            "#5D4037",
            "#795548",
            "#A1887F",
            "#37474F",
            "#546E7A",
            "#78909C",
            "#B0BEC5",
            "#212121",
            "#616161",
            "#9E9E9E",
            "#E0E0E0",
            "#FAFAFA",
    };

    /**
     * Asset paths of texture patterns, shown by the pattern list and opened when one is tapped.
     */
    ArrayList<String> patterns = new ArrayList<>();
    /**
     * Set in onClick just before saving; saveTextImage needs it to be non-null.
     */
    File outputFile;
    private ImageView saveButton;
    /**
     * Set only after the texture loader has started without throwing, so the loader starts once
     * per activity instance.
     */
    private boolean patternsLoaded = false;

    /**
     * Saves the text layout as an image to the output file.
     *
     * @return The path to the output text image.
     */
    private String saveTextImage() {
        textLayout.setDrawingCacheEnabled(true);
        // Places the layout at the origin at its measured size before the cache is read, so the
        // bitmap covers the whole measured layout.
        textLayout.layout(0, 0, textLayout.getMeasuredWidth(), textLayout.getMeasuredHeight());
        Bitmap bitmap = textLayout.getDrawingCache(true);
        try {
            // On IOException only a log line is written and the path is still returned, so the
            // file may be missing or hold an earlier save.
            FileOutputStream out = new FileOutputStream(outputFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            System.out.println("" + e.toString());
        }
        System.out.println("Robintext_path:" + outputFile.getAbsolutePath());
        return outputFile.getAbsolutePath();
    }

    /**
     * Initializes the background pattern recycler.
     */
    final void initPatternRecycler() {
        // The adapter gets the patterns list itself, so it shows whatever asset paths that list
        // holds when it binds.
        BackgroundPatternAdapter patternAdapter = new BackgroundPatternAdapter(activity, patterns);
        patternRecycler.setAdapter(patternAdapter);
        patternAdapter.setListener(new BackgroundPatternAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The stream is opened, decoded and closed before the shader is set; a failure
                    // at any step is printed and leaves the fill as it was, and decodeStream
                    // returns null for undecodable data, which applyBitmapShader ignores.
                    InputStream patternStream = getAssets().open(patterns.get(position));
                    Bitmap bitmap = BitmapFactory.decodeStream(patternStream);
                    patternStream.close();
                    applyBitmapShader(bitmap);
                } catch (Exception e) {
                    System.out.println("" + e.toString());
                }
            }
        });
    }

    /**
     * Loads the texture patterns in the background.
     */
    private void loadPatternsAsync() {
        // Starts the texture loader with this activity; onClick guards the call with
        // patternsLoaded.
        new AssetTextureLoader(this).execute();
    }

    /**
     * Hides all option panels except the specified view.
     *
     * @param view The view to be excluded.
     */
    public void hideAllViews(View view) {
        // With a target, every panel except that one is hidden; with null, all five are. Only
        // visible panels are animated, so a panel that is already hidden does not start a fade
        // again.
        if (view != null) {
            if (view != colorMultiLayout && colorMultiLayout.getVisibility() == View.VISIBLE) {
                hideView(colorMultiLayout);
            }
            if (view != fontLayout && fontLayout.getVisibility() == View.VISIBLE) {
                hideView(fontLayout);
            }
            if (view != textStyleLayout && textStyleLayout.getVisibility() == View.VISIBLE) {
                hideView(textStyleLayout);
            }
            if (view != normalBoldLayout && normalBoldLayout.getVisibility() == View.VISIBLE) {
                hideView(normalBoldLayout);
            }
            if (view != textColorLayout && textColorLayout.getVisibility() == View.VISIBLE) {
                hideView(textColorLayout);
            }
            return;
        }
        if (colorMultiLayout.getVisibility() == View.VISIBLE) {
            hideView(colorMultiLayout);
        }
        if (fontLayout.getVisibility() == View.VISIBLE) {
            hideView(fontLayout);
        }
        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
        }
        if (normalBoldLayout.getVisibility() == View.VISIBLE) {
            hideView(normalBoldLayout);
        }
        if (textColorLayout.getVisibility() == View.VISIBLE) {
            hideView(textColorLayout);
        }
    }

    /**
     * On API 16 and up the view fades to alpha 0 over 100 ms and HideAnimatorListener sets it GONE
     * at the end; below that it goes GONE at once with its alpha untouched. A faded view keeps
     * alpha 0, which is why showView fades it back to 1.
     */
    public void hideView(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(0.0f).setDuration(100).setListener(new HideAnimatorListener(this, view));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Closes any open panel, then opens the text dialog prefilled with the preview's current text.
     */
    public void editCurrentText() {
        hideAllViews(null);
        showTextDialog(previewText.getText().toString());
    }

    /**
     * Like editCurrentText but starts the dialog empty; onCreate calls it, so the dialog appears
     * as soon as the screen opens.
     */
    public void addNewText() {
        hideAllViews(null);
        showTextDialog("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request code 555 with RESULT_OK and an edttext_path extra; a null or empty
        // string leaves the preview text unchanged.
        if (requestCode == 555 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("edttext_path")) {
            String text = data.getStringExtra("edttext_path");
            if (text != null && text.length() != 0) {
                try {
                    previewText.setText(text);
                } catch (Exception e) {
                    System.out.println("" + e.toString());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, which normally finishes the activity, so
        // the caller receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each panel button first hides the other panels, then fades in its own.
            case R.id.btn_textColor:
                hideAllViews(colorMultiLayout);
                showView(colorMultiLayout);
                break;
            case R.id.imgSave: {
                // The image always goes to the same file in internal storage, so each save
                // overwrites the last; its absolute path goes back under text_path with RESULT_OK.
                outputFile = new File(getFilesDir(), "Text_2.png");
                Intent intent = new Intent();
                intent.putExtra("text_path", saveTextImage());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
            case R.id.btn_singleColor:
                // Single mode passes textColor for both ends, giving a solid fill; this case and
                // the multi-color case both replace any pattern shader on the paint.
                singleColorMode = true;
                applyGradient(textColor, textColor);
                break;
            case R.id.btn_multiColor:
                singleColorMode = false;
                applyGradient(textColor, gradientColor);
                break;
            case R.id.llAddText:
                // The add-text button opens the dialog prefilled with the current text, not empty.
                editCurrentText();
                break;
            case R.id.llFont:
                hideAllViews(fontLayout);
                showView(fontLayout);
                break;
            case R.id.llShadowColor:
                hideAllViews(textStyleLayout);
                showView(textStyleLayout);
                break;
            case R.id.llTextColor:
                try {
                    // patternsLoaded is set only after loadPatternsAsync returns, so if starting
                    // the loader throws, the next tap tries again.
                    if (!patternsLoaded) {
                        loadPatternsAsync();
                        patternsLoaded = true;
                    }
                } catch (Exception e) {
                    System.out.println("" + e.toString());
                }
                hideAllViews(textColorLayout);
                showView(textColorLayout);
                break;
            case R.id.llTextBoldNormal:
                hideAllViews(normalBoldLayout);
                showView(normalBoldLayout);
                break;
            case R.id.tvNormal:
                // Normal builds a plain variant of the current typeface; the three other cases
                // pass a style to setTypeface, which derives it from whatever typeface the preview
                // holds now, including a font picked from the list.
                previewText.setTypeface(Typeface.create(previewText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                previewText.invalidate();
                break;
            case R.id.tvBold:
                previewText.setTypeface(previewText.getTypeface(), Typeface.BOLD);
                previewText.invalidate();
                break;
            case R.id.tvItalic:
                previewText.setTypeface(previewText.getTypeface(), Typeface.ITALIC);
                previewText.invalidate();
                break;
            case R.id.tvBItalic:
                previewText.setTypeface(previewText.getTypeface(), Typeface
                        .BOLD_ITALIC);
                previewText.invalidate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textsticker);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // activity must be set before the adapters, FontSelectListener and showTextDialog use it,
        // all of which come later in this method.
        activity = this;
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        TextView textView = (TextView) toolbar.findViewById(R.id.txtTitle);
        textView.setText("ADD TEXT");

        saveButton = (ImageView) toolbar.findViewById(R.id.imgSave);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        textLayout = (FrameLayout) findViewById(R.id.textviewLayout);
        previewText = (TextView) findViewById(R.id.textView);
        previewText.setOnClickListener(new PreviewClickListener(this));

        addTextButton = (LinearLayout) findViewById(R.id.llAddText);
        fontButton = (LinearLayout) findViewById(R.id.llFont);
        textColorButton = (LinearLayout) findViewById(R.id.btn_textColor);
        shadowColorButton = (LinearLayout) findViewById(R.id.llShadowColor);
        textColorTabButton = (LinearLayout) findViewById(R.id.llTextColor);

        fontLayout = (LinearLayout) findViewById(R.id.llFontLayout);

        colorMultiLayout = (LinearLayout) findViewById(R.id.llColorMultiLayout);
        textStyleLayout = (LinearLayout) findViewById(R.id.textStyleLayout);
        normalBoldLayout = (LinearLayout) findViewById(R.id.llNormalBoldLayout);
        textColorLayout = (LinearLayout) findViewById(R.id.llTextColorLayout);

        boldNormalButton = (LinearLayout) findViewById(R.id.llTextBoldNormal);

        singleColorButton = (ImageView) findViewById(R.id.btn_singleColor);
        multiColorButton = (ImageView) findViewById(R.id.btn_multiColor);
        addTextButton.setOnClickListener(this);
        fontButton.setOnClickListener(this);
        textColorButton.setOnClickListener(this);
        shadowColorButton.setOnClickListener(this);
        textColorTabButton.setOnClickListener(this);
        boldNormalButton.setOnClickListener(this);
        singleColorButton.setOnClickListener(this);
        multiColorButton.setOnClickListener(this);


        fontNames.clear();
        // fontNames and colorList must be filled before their adapters are built below, and
        // colorList before the starting colors are read from it.
        String[] stringFonts = getResources().getStringArray(R.array.FontFamily);
        Collections.addAll(fontNames, stringFonts);

        colorList.clear();
        String[] stringColor = getResources().getStringArray(R.array.colorArray);
        Collections.addAll(colorList, stringColor);

        fontRecycler = (RecyclerView) findViewById(R.id.recyclerViewFont);
        LinearLayoutManager fontHorizontal = new LinearLayoutManager(this);
        fontHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);
        fontRecycler.setLayoutManager(fontHorizontal);
        fontRecycler.setItemAnimator(new DefaultItemAnimator());
        FontAdapter fontAdapter = new FontAdapter(activity, fontNames);
        fontRecycler.setAdapter(fontAdapter);
        fontAdapter.setListener(new FontSelectListener(this));


        colorRecycler = (RecyclerView) findViewById(R.id.recyclerViewColorGallery);
        LinearLayoutManager colorHorizontal = new LinearLayoutManager(this);
        colorHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);
        colorRecycler.setLayoutManager(colorHorizontal);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());
        ColorAdapter colorAdapter = new ColorAdapter(activity, colorList);
        colorRecycler.setAdapter(colorAdapter);

        colorAdapter.setListener(new ColorSelectListener(this));

        // Reads entries 11 and 12, and 20 for the shadow below, so colorArray needs at least 21
        // entries or get throws IndexOutOfBoundsException.
        textColor = colorList.get(11);
        gradientColor = colorList.get(12);

        shadowColorRecycler = (RecyclerView) findViewById(R.id.recyclerViewShadowcolorGallery);
        LinearLayoutManager shadowColorHorizontal = new LinearLayoutManager(this);
        shadowColorHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);
        shadowColorRecycler.setLayoutManager(shadowColorHorizontal);
        shadowColorRecycler.setItemAnimator(new DefaultItemAnimator());
        ColorSwatchAdapter shadowColorAdapter = new ColorSwatchAdapter(activity, colorList);
        shadowColorRecycler.setAdapter(shadowColorAdapter);
        shadowColorAdapter.setListener(new ShadowColorSelectListener(this));

        shadowColor = colorList.get(20);
        LineColorPicker picker = (LineColorPicker) findViewById(R.id.picker);

        // Each palette string is parsed once here; a malformed entry would throw and stop
        // onCreate.
        int[] colors = new int[colorPalette.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(colorPalette[i]);
        }
        picker.setVisibility(View.VISIBLE);
        picker.setColors(colors);
        picker.setSelectedColor(colors[0]);

        picker.setOnColorChangedListener(new ColorPickerListener(this));

        patternRecycler = (RecyclerView) findViewById(R.id.recyclerViewTexturnPattern);
        LinearLayoutManager patternHorizontal = new LinearLayoutManager(this);
        patternHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);
        patternRecycler.setLayoutManager(patternHorizontal);
        patternRecycler.setItemAnimator(new DefaultItemAnimator());


        textSizeSeekBar = (SeekBar) findViewById(R.id.seekBarTextSize);
        // The four seek bars share one TextSeekBarListener, which tells them apart by view id.
        textSizeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        opacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        opacitySeekBar.setOnSeekBarChangeListener(seekBarListener);

        shadowXYSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadowXYSeekBar.setOnSeekBarChangeListener(seekBarListener);

        shadowRadiusSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(seekBarListener);

        colorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(colorCheckListener);

        // Shows the empty text dialog as soon as the screen's controls are bound.
        addNewText();

        normalTextView = (TextView) findViewById(R.id.tvNormal);
        normalTextView.setOnClickListener(this);

        boldTextView = (TextView) findViewById(R.id.tvBold);
        boldTextView.setOnClickListener(this);

        italicTextView = (TextView) findViewById(R.id.tvItalic);
        italicTextView.setOnClickListener(this);

        boldItalicTextView = (TextView) findViewById(R.id.tvBItalic);
        boldItalicTextView.setOnClickListener(this);
    }


    /**
     * Shows the specified view with an animation.
     *
     * @param view The view to show.
     */
    public void showView(View view) {
        // Fades to alpha 1 over 100 ms and ShowAnimatorListener makes the view VISIBLE when the
        // fade ends; below API 16 the view becomes VISIBLE at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(1.0f).setDuration(100).setListener(new ShowAnimatorListener(this, view));
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the text input dialog box.
     *
     * @param text text to start with
     */
    public void showTextDialog(String text) {
        try {
            // OK is handled by TextSaveListener, which gets the dialog and its EditText, and
            // cancel by DialogDismissListener; if any step before show throws, the error is
            // printed and no dialog appears.
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.entertext_dialog);
            final EditText editText = (EditText) dialog.findViewById(R.id.edt);
            editText.setText(text);
            Button okButton = (Button) dialog.findViewById(R.id.ok);
            Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
            okButton.setOnClickListener(new TextSaveListener(this, dialog, editText));
            cancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
            dialog.show();
        } catch (Exception e) {
            System.out.println("" + e.toString());
        }
    }

    /***
     * Applies shader to paint (text color).
     * Sets bitmap as source for shader.
     */
    void applyBitmapShader(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                // REPEAT on both axes tiles the pattern across the text; this shader replaces any
                // gradient on the paint.
                BitmapShader bs = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                previewText.getPaint().setShader(bs);
                previewText.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * Applies gradient shader to paint (text color).
     * Sets colors for gradient shader.
     */
    public void applyGradient(String textColor, String gradientColor) {
        try {
            // Vertical gradient in paint coordinates from y = textSize to y = 2 × textSize,
            // clamped beyond both ends: with textSize 30, the first color fills y ≤ 30, the second
            // y ≥ 60, and the two blend in between. The parameters hide the fields of the same
            // names, so the caller decides both ends.
            Shader gradientShader = new LinearGradient(0, (1 * textSize), 0, (2 * textSize),
                    new int[]{Color.parseColor(textColor), Color.parseColor(gradientColor)},
                    new float[]{0.0f, 1}, Shader.TileMode.CLAMP);
            previewText.getPaint().setShader(gradientShader);
            previewText.getPaint().setStrokeWidth(5);
            previewText.invalidate();
        } catch (Exception e) {
            // A color string that Color.parseColor rejects ends up here; the trace is printed and
            // the paint keeps its old shader.
            e.printStackTrace();
        }
    }

    View.OnClickListener colorCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppCompatCheckBox checkBox = (AppCompatCheckBox) v;
            // A box labelled "Color A" in any case selects the first color slot when checked; any
            // other label inverts this, so checking it selects gradientColor. The clicked view
            // must be an AppCompatCheckBox, or the cast throws.
            if (checkBox.getText().toString().equalsIgnoreCase("Color A")) {
                useFirstColor = checkBox.isChecked();
            } else {
                useFirstColor = !checkBox.isChecked();
            }
        }
    };
    SeekBar opacitySeekBar;
    SeekBar shadowXYSeekBar;
    /**
     * Created while the activity object is being constructed, before onCreate; the listener reads
     * the activity's fields only when a seek bar changes, by which time onCreate has bound them.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new TextSeekBarListener(this);
}
