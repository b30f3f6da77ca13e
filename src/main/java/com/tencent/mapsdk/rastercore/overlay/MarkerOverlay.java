/*
 * Places a map marker as a child view of the map view, anchored at a geographic position, and
 * manages its info window, rotation, alpha and dragging. The constructor copies the options, may
 * convert the coordinate, and builds a gesture detector. It then calls addToMap, which creates or
 * reuses the icon view, measures it, applies alpha and rotation, adds it with layout params
 * derived from the anchor, and wires touches once any show animation ends. Touch events go from
 * the icon's touch listener into the gesture detector: a tap toggles the info window or calls the
 * renderer's click listener, and a long press starts a drag that later move and up events continue
 * and finish. The info window is inserted directly after the icon in the map view's child order
 * and is re-placed whenever rotation or stacking changes.
 */
package com.tencent.mapsdk.rastercore.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.tencent.mapsdk.rastercore.engine.MapEngine;
import com.tencent.mapsdk.rastercore.engine.MapRenderer;
import com.tencent.tencentmap.mapsdk.map.MapView;

public final class MarkerOverlay {
    /**
     * Shared default-marker descriptor, created the first time a marker has neither an icon view
     * nor an icon, then reused by later markers.
     */
    private static com.tencent.mapsdk.raster.model.BitmapDescriptor defaultIcon;
    /**
     * Counter shared by all instances; getId increments it the first time each marker asks for an
     * id, so ids run Marker1, Marker2 and so on in order of first request.
     */
    private static int markerCount = 0;
    /**
     * Optional animation that remove plays on the icon before both views are detached.
     */
    Animation removeAnimation;
    MapEngine overlayManager;
    MapView mapView;
    /**
     * The view actually added to the map: either the caller's marker view or an ImageView that
     * addToMap builds from the icon.
     */
    View iconView;
    /**
     * Null until showInfoWindow builds it; the hide animation's posted runnable sets it back to
     * null after removing it.
     */
    View infoWindowView;
    MapRenderer renderer;
    // 信息窗显示/隐藏动画
    private Animation infoShowAnimation = null;
    private Animation infoHideAnimation = null;
    // 图标
    private com.tencent.mapsdk.raster.model.BitmapDescriptor icon = null;
    // 编号
    private String id;
    // 是否可拖动
    private boolean draggable = false;
    // 是否需要进行坐标转换
    private boolean needsCoordConvert = false;
    // 是否处于拖动状态
    private boolean dragging = false;
    // 拖动时是否显示过InfoWindowView
    private boolean infoWindowShown = false;
    // 锚点位置
    private float anchorX = 0.5f;
    /**
     * Fractions of the icon's measured size; the defaults put the anchor at bottom centre, so the
     * icon's bottom middle sits on the position.
     */
    private float anchorY = 1.f;
    // 是否可见
    private boolean visible = true;
    // 旋转角度
    private float rotation = 0;
    // 透明度
    private float alpha = 1.f;
    // 地理位置
    private com.tencent.mapsdk.raster.model.LatLng position;
    // Info
    private String snippet;
    private String title;
    // 上下文
    private Context context;
    /**
     * Receives every event that the icon's touch listener does not consume itself.
     */
    private GestureDetector gestureDetector;
    // 显示动画
    private Animation showAnimation;
    // 自定义Tag
    private Object tag;
    // 拖动状态时Y方向偏移量
    private int offsetY = 25;


    /**
     * Fields must be set before addToMap runs, because it measures the icon and builds layout
     * params from position and anchor. When setIcon runs here iconView is still null, so it only
     * stores the descriptor.
     */
    public MarkerOverlay(MapEngine overlayManager, com.tencent.mapsdk.raster.model.MarkerOptions options) {


        this.overlayManager = overlayManager;
        final MarkerOverlay overlay = this;
        overlay.context = MapEngine.getContext();
        overlay.mapView = overlayManager.getMapView();
        overlay.renderer = overlayManager.getRenderer();



        overlay.needsCoordConvert = options.isCoordConvertNeeded();


        if (null != options.getPosition()) {
            overlay.position = options.getPosition();
            if (overlay.needsCoordConvert) {
                // If the converter throws, the position keeps the unconverted value assigned just
                // above.
                try {

                    // Arguments go longitude first; index 1 of the result becomes the LatLng's
                    // first argument and index 0 its second.
                    double[] laln = CoordinateConverter.convert(options.getPosition().getLongitude(), options
                            .getPosition().getLatitude());
                    // 使用转换后的坐标
                    overlay.position = new com.tencent.mapsdk.raster.model.LatLng(laln[1], laln[0]);
                } catch (Exception e) {

                }
            }
        }
        setIcon(options.getIcon());
        overlay.iconView = options.getMarkerView();
        overlay.anchorX = options.getAnchorU();
        overlay.anchorY = options.getAnchorV();
        overlay.alpha = options.getAlpha();
        overlay.rotation = options.getRotation();
        overlay.visible = options.isVisible();
        overlay.snippet = options.getSnippet();
        overlay.title = options.getTitle();
        overlay.draggable = options.isDraggable();
        // getId assigns the next counter value here, so the id is fixed at construction.
        overlay.id = getId();
        overlay.infoHideAnimation = options.getInfoWindowHideAnimation();
        overlay.infoShowAnimation = options.getInfoWindowShowAnimation();
        overlay.showAnimation = options.getShowAnimation();
        overlay.removeAnimation = options.getRemoveAnimation();
        overlay.tag = options.getTag();
        // Scales the drag lift from dp to pixels, e.g. 25 at density 2.0 becomes 50; the compound
        // assignment narrows the float product back to int.
        overlay.offsetY *= context.getResources().getDisplayMetrics().density;
        overlay.gestureDetector = new GestureDetector(context,
                new GestureDetector.OnGestureListener() {

                    // Returning true from onDown lets the detector go on to report taps, scrolls
                    // and long presses for the same gesture.
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public void onShowPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // A tap raises the marker first. Without a click listener it toggles the
                        // info window; otherwise it hands a new Marker wrapper to the listener and
                        // leaves the info window alone.
                        overlay.bringToFront();
                        if (null == overlay.renderer.getOnMarkerClickListener()) {
                            if (overlay.isInfoWindowAttached()) {
                                overlay.hideInfoWindow();
                            } else {
                                overlay.showInfoWindow();
                            }
                            return true;
                        } else {
                            overlay.renderer.getOnMarkerClickListener().onMarkerClick(new com.tencent.mapsdk.raster.model.Marker(overlay));
                            return true;
                        }

                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                            float distanceX, float distanceY) {
                        // During a drag the scroll is consumed; otherwise the map view is allowed
                        // to intercept again so the map can pan.
                        if (overlay.draggable && overlay.dragging) {
                            return true;
                        } else {
                            overlay.mapView.requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        // Starts a drag on draggable markers. It records whether the info window
                        // was open so the up handler can restore it, hides it, moves the marker to
                        // the last touch point, and notifies the drag listener.
                        if (overlay.draggable) {
                            float xInMap = overlay.renderer.getLastTouchPoint().getX();
                            float yInMap = overlay.renderer.getLastTouchPoint().getY();
                            overlay.dragging = true;
                            overlay.infoWindowShown = overlay.isInfoWindowAttached();
                            if (overlay.infoWindowShown) {
                                overlay.hideInfoWindow();
                            }
                            // Screen y is reduced by offsetY before projecting, e.g. a touch at
                            // y=400 with offsetY 50 puts the marker at screen y=350, above the
                            // finger.
                            overlay.setPosition(overlay.overlayManager.getProjection().fromScreenLocation((int) xInMap,
                                    (int) (yInMap - overlay.offsetY)));
                            if (null != overlay.renderer.getOnMarkerDragListener()) {
                                overlay.renderer.getOnMarkerDragListener().onMarkerDragStart(new com.tencent.mapsdk.raster.model.Marker(overlay));
                            }
                        }
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        return false;
                    }
                });

        // Must stay last: it uses every field set above, including the gesture detector through
        // setupTouchListener.
        addToMap();
    }

    /**
     * Offsets are the negated anchor distances in pixels, shifting the view left and up until its
     * anchor point lands on the position; iconView must already be measured.
     */
    private MapView.LayoutParams buildLayoutParams() {
        MapView.LayoutParams lp;
        PointF anchor = getAnchorOffset();
        int anchX = -(int) anchor.x;
        int anchY = -(int) anchor.y;
        lp = new MapView.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, position, anchX, anchY, 0);
        return lp;
    }

    /**
     * For a 40x60 icon with anchor (0.5, 1) the result is (20, 60), the bottom centre.
     */
    private PointF getAnchorOffset() {
        PointF anchor = new PointF();
        anchor.x = this.iconView.getMeasuredWidth() * this.anchorX;
        anchor.y = this.iconView.getMeasuredHeight() * this.anchorY;
        return anchor;
    }

    /**
     * Half-open range (start, end]: 135 lies in (45, 135] but not in (135, 225].
     */
    private static boolean isInRange(float angle, float start, float end) {
        return angle > start && angle <= end;
    }

    /**
     * Picks the midpoint of the icon edge that points upward once the view is turned clockwise by
     * rotation degrees. It then rotates the vector from the anchor to that midpoint by the same
     * angle, giving the info window's pixel offset from the position.
     */
    private PointF getInfoWindowPosition() {
        PointF infoWindowOffset = new PointF();
        // 根据旋转角度选取图标某一边的中点
        PointF iconCenter;
        if (isInRange(rotation, 45f, 135f)) {
            iconCenter = new PointF(0.f, iconView.getMeasuredHeight() * .5f);
        } else if (isInRange(rotation, 135f, 225f)) {
            iconCenter = new PointF(iconView.getMeasuredWidth() * .5f, iconView.getMeasuredHeight());
        } else if (isInRange(rotation, 225f, 315f)) {
            iconCenter = new PointF(iconView.getMeasuredWidth(), iconView.getMeasuredHeight() * .5f);
        } else {
            iconCenter = new PointF(iconView.getMeasuredWidth() * .5f, 0.f);
        }

        PointF anchor = getAnchorOffset();

        // anchor指向iconCenter距离
        float x, y;
        float k, r;
        x = iconCenter.x - anchor.x;
        // y is negated so it points up, making (x, y) a math-style vector. Example: 40x60 icon,
        // anchor (20, 60), rotation 0 gives iconCenter (20, 0), x=0, y=60, r=60, and a final
        // offset of (0, -60), the top of the icon.
        y = -iconCenter.y + anchor.y;
        r = (float) Math.sqrt(x * x + y * y);
        // When y is 0 and x is not, k is infinite and atan returns plus or minus pi/2, which still
        // points along x.
        k = x / y;

        // Because k is x over y, the angle is measured from the up axis toward positive x, and
        // atan only covers the upper half.
        double angle = Math.atan(k);

        // For downward vectors atan lands in the opposite half, so pi is added; the condition
        // amounts to y < 0.
        if (x >= 0 && y < 0 ||
                x < 0 && y < 0) {
            angle += Math.PI;
        }

        // Adds the rotation in radians, e.g. 90 degrees adds pi/2. sin gives x and cos gives y
        // because the angle starts from the up axis.
        angle += rotation / 180.f * Math.PI;
        x = (float) (Math.sin(angle) * r);
        y = (float) (Math.cos(angle) * r);

        infoWindowOffset.x = x;
        // Back to screen coordinates, where y grows downward.
        infoWindowOffset.y = -y;
        return infoWindowOffset;
    }

    private void addToMap() {
        // 如果未指定图标或View, 添加一个默认图标
        if (null == this.iconView) {
            if (null == this.icon) {
                if (null == defaultIcon) {
                    defaultIcon = com.tencent.mapsdk.raster.model.BitmapDescriptorFactory.defaultMarker();
                }
                this.icon = defaultIcon;
            }

            // A caller-supplied view is used as given; only the icon path builds an ImageView from
            // the bitmap.
            this.iconView = new ImageView(context);
            ((ImageView) this.iconView).setImageBitmap(this.icon.getBitmap());
        }

        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size.
        // getAnchorOffset reads that size before any layout pass.
        this.iconView.measure(0, 0);

        // Re-applies the constructor's values through the setters so their API-level branches act
        // on this view. setRotation's refreshInfoWindow does nothing yet because no info window
        // exists.
        this.setAlpha(this.alpha);

        this.setRotation(this.rotation);

        // INVISIBLE keeps the view's size and place in the layout, unlike GONE.
        this.iconView.setVisibility(this.visible ? View.VISIBLE : View.INVISIBLE);

        MapView.LayoutParams lp = buildLayoutParams();
        mapView.addView(this.iconView, lp);

        // Touches are wired only after the show animation ends, so the marker ignores input while
        // animating in. The listener removes itself so later runs of the same Animation do not
        // wire touches again.
        if (this.visible && null != this.showAnimation) {
            this.iconView.clearAnimation();
            final MarkerOverlay overlay = this;
            this.showAnimation.setAnimationListener(new AnimationListenerAdapter() {

                @Override
                public void onAnimationEnd(Animation anim) {
                    // 去掉Animation监听器
                    overlay.showAnimation.setAnimationListener(null);
                    overlay.setupTouchListener();
                }
            });
            this.iconView.startAnimation(this.showAnimation);
        } else {
            setupTouchListener();
        }
    }

    /**
     * Handles drag up and move events itself and passes everything else to the gesture detector.
     */
    private void setupTouchListener() {
        final MarkerOverlay overlay = this;
        this.iconView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float xInMap;
                float yInMap;
                switch (event.getAction()) {
                    // Up or cancel ends a drag: the marker is raised, the info window reopens if
                    // the long press hid it, and the drag listener is told. The event then also
                    // reaches the gesture detector after the switch.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (overlay.draggable && overlay.dragging) {
                            overlay.dragging = false;
                            overlay.bringToFront();
                            if (overlay.infoWindowShown) {
                                overlay.showInfoWindow();
                                overlay.infoWindowShown = false;
                            }
                            if (null != overlay.renderer.getOnMarkerDragListener()) {
                                overlay.renderer.getOnMarkerDragListener().onMarkerDragEnd(new com.tencent.mapsdk.raster.model.Marker(overlay));
                            }
                        }
                        break;
                    // During a drag each move re-places the marker at the last touch point lifted
                    // by offsetY and is consumed here. Otherwise it falls through to default.
                    case MotionEvent.ACTION_MOVE:
                        if (overlay.draggable && overlay.dragging) {
                            // The event's own getX and getY are relative to the icon view, so the
                            // renderer's last touch point supplies map-view coordinates for the
                            // projection.
                            xInMap = overlay.renderer.getLastTouchPoint().getX();
                            yInMap = overlay.renderer.getLastTouchPoint().getY();
                            overlay.setPosition(overlay.overlayManager.getProjection().fromScreenLocation((int) xInMap,
                                    (int) (yInMap - overlay.offsetY)));
                            if (null != overlay.renderer.getOnMarkerDragListener()) {
                                overlay.renderer.getOnMarkerDragListener().onMarkerDrag(new com.tencent.mapsdk.raster.model.Marker(overlay));
                            }
                            return true;
                        }
                    default:
                        return overlay.gestureDetector.onTouchEvent(event);
                }

                return overlay.gestureDetector.onTouchEvent(event);

            }
        });
    }

    /**
     * Re-adds an open info window with a freshly computed offset, directly after the icon in child
     * order, so it follows a new rotation or a bringToFront. Does nothing when no window is
     * attached.
     */
    private void refreshInfoWindow() {
        if (null != infoWindowView) {
            if (isInfoWindowAttached()) {
                infoWindowView.clearAnimation();
                mapView.removeView(infoWindowView);
                PointF offset = getInfoWindowPosition();
                MapView.LayoutParams lp = new MapView.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, position, (int) offset.x, (int) offset.y,
                                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                // Looked up after the removal so the index reflects the icon's current slot.
                int iconIndex = mapView.indexOfChild(iconView);
                mapView.addView(infoWindowView, iconIndex + 1, lp);
            }
        }
    }

    /**
     * Normalises to [0, 360) for inputs above -360, e.g. -90 becomes 270 and 450 becomes 90. Below
     * API 11 a zero-length RotateAnimation with fillAfter holds the turned pose, starting from the
     * previous angle. Otherwise the pivot is set to the anchor so the anchored point stays on the
     * position while the icon turns.
     */
    @SuppressLint("NewApi")
    public void setRotation(float rotation) {
        rotation = (rotation + 360) % 360;
        if (android.os.Build.VERSION.SDK_INT < 11) {
            RotateAnimation anim = new RotateAnimation(this.rotation, rotation,
                    Animation.RELATIVE_TO_SELF, anchorX,
                    Animation.RELATIVE_TO_SELF, anchorY);
            anim.setFillAfter(true);
            anim.setDuration(0);
            this.iconView.clearAnimation();
            this.iconView.startAnimation(anim);
        } else {
            PointF anchor = getAnchorOffset();
            this.iconView.setPivotX(anchor.x);
            this.iconView.setPivotY(anchor.y);
            this.iconView.setRotation(rotation);
        }
        this.rotation = rotation;

        refreshInfoWindow();
    }

    /**
     * Clamps to [0, 1], e.g. 1.5 becomes 1 and -0.2 becomes 0. Below API 11 a zero-length
     * AlphaAnimation with fillAfter stands in for View.setAlpha.
     */
    public void setAlpha(float alpha) {
        if (alpha < 0) {
            alpha = 0.f;
        } else if (alpha > 1) {
            alpha = 1.f;
        }

        if (android.os.Build.VERSION.SDK_INT < 11) {
            AlphaAnimation anim = new AlphaAnimation(this.alpha, alpha);
            anim.setFillAfter(true);
            anim.setDuration(0);
            this.iconView.clearAnimation();
            this.iconView.startAnimation(anim);

        } else {
            this.iconView.setAlpha(alpha);
        }
        this.alpha = alpha;
    }

    /**
     * Only updates the view when it is an ImageView; for a custom marker view the descriptor is
     * stored but not shown. The view is re-measured and its layout params rebuilt because a new
     * bitmap can change the size and thus the anchor offset.
     */
    public void setIcon(com.tencent.mapsdk.raster.model.BitmapDescriptor icon) {
        this.icon = icon;
        if (null != this.iconView && this.iconView instanceof ImageView) {
            ((ImageView) this.iconView).setImageBitmap(this.icon.getBitmap());
            this.iconView.measure(0, 0);
            MapView.LayoutParams lp = buildLayoutParams();
            this.iconView.setLayoutParams(lp);
        }
    }

    /**
     * With a remove animation, touches are disabled first and both views are detached only after
     * it ends, through a runnable posted to the engine handler. Without one both views are removed
     * at once.
     */
    public void remove() {
        if (null != this.removeAnimation) {
            this.removeAnimation.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    overlayManager.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mapView.removeView(iconView);
                            mapView.removeView(infoWindowView);
                            removeAnimation.setAnimationListener(null);
                        }
                    });
                }
            });
            this.iconView.setOnTouchListener(null);
            this.iconView.clearAnimation();
            this.iconView.startAnimation(this.removeAnimation);
        } else {
            mapView.removeView(iconView);
            mapView.removeView(infoWindowView);
        }
    }

    /**
     * True only while an info window view exists and has a parent.
     */
    public boolean isInfoWindowAttached() {
        if (null != infoWindowView && null != infoWindowView.getParent()) {
            return true;
        }
        return false;
    }

    /**
     * Equality rests on the id; the hash comparison is a quick reject, since hashCode is derived
     * from the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (!(o instanceof MarkerOverlay)) {
            return false;
        }
        if (o.hashCode() != this.hashCode()) {
            return false;
        }
        return ((MarkerOverlay) o).getId().equals(this.getId());
    }

    /**
     * Returns early when the window is already attached. Without an adapter, or when the adapter's
     * getInfoWindow returns null, a marker with neither title nor snippet shows nothing. The
     * adapter is asked for a view once here to decide and again below to build it.
     */
    public void showInfoWindow() {
        if (isInfoWindowAttached()) {
            return;
        }

        if (null == renderer.getInfoWindowAdapter()) {
            // 内容为空, 如果未自定义InfoWindow
            if ((null == title || title.isEmpty())
                    && (null == snippet || snippet.isEmpty())) {
                return;
            }
        } else {
            boolean handled = renderer.getInfoWindowAdapter().getInfoWindow(new com.tencent.mapsdk.raster.model.Marker(this)) != null;
            if (!handled) {
                // customInfoWindow完全没处理
                // 如果未自定义InfoWindow
                if ((null == title || title.isEmpty())
                        && (null == snippet || snippet.isEmpty())) {
                    return;
                }
            }
        }
        // When there is no adapter, or the adapter returns null, an InfoWindowView is built from
        // title and snippet.
        if (!isInfoWindowAttached()) {
            if (null != renderer.getInfoWindowAdapter()) {
                com.tencent.mapsdk.raster.model.Marker markerForInfoWindow = new com.tencent.mapsdk.raster.model.Marker(this);
                infoWindowView = renderer.getInfoWindowAdapter().getInfoWindow(markerForInfoWindow);
                if (null == infoWindowView) {
                    // 工具方法生成的InfoWindowView
                    infoWindowView = new InfoWindowView(context, title, snippet);
                }
            } else {
                // 工具方法生成的InfoWindowView
                infoWindowView = new InfoWindowView(context, title, snippet);
            }
            PointF anchor = getAnchorOffset();
            PointF offset = getInfoWindowPosition();
            MapView.LayoutParams lp = new MapView.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, position, (int) offset.x, (int) offset.y,
                            Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

            // Inserting at iconIndex + 1 places the window just after the icon, so it draws above
            // it.
            int iconIndex = mapView.indexOfChild(iconView);
            mapView.addView(infoWindowView, iconIndex + 1, lp);


            // The default pop animation is built once and cached in infoShowAnimation. It scales
            // from 0 to 1.1 over 150 ms, then a second scale starting at 150 ms multiplies by 0.9
            // over 100 ms, ending near 0.99, both about the bottom centre. AnimationSet(false)
            // lets each child keep its own interpolator.
            if (null == this.infoShowAnimation) {
                AnimationSet as = new AnimationSet(false);
                this.infoShowAnimation = as;

                ScaleAnimation first = new ScaleAnimation(0.f, 1.1f, 0.f, 1.1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1);
                first.setDuration(150);
                first.setInterpolator(new AccelerateInterpolator());

                ScaleAnimation second = new ScaleAnimation(1.f, .9f, 1.f, .9f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1);
                second.setDuration(100);
                second.setInterpolator(new DecelerateInterpolator());
                second.setStartOffset(150);

                as.addAnimation(first);
                as.addAnimation(second);
            }

            infoWindowView.startAnimation(this.infoShowAnimation);

            final MarkerOverlay overlay = this;
            // Clicks on the window go to the renderer's info window click listener when one is
            // set.
            infoWindowView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != overlay.renderer.getOnInfoWindowClickListener()) {
                        overlay.renderer.getOnInfoWindowClickListener().onInfoWindowClick(new com.tencent.mapsdk.raster.model.Marker(overlay));
                    }
                }
            });

        }
    }

    /**
     * Null is ignored. The stored layout params are updated in place and the map view is asked to
     * re-place the child. The info window moves too whenever the field is set, including during
     * its hide animation, since the field is cleared only afterwards.
     */
    public void setPosition(com.tencent.mapsdk.raster.model.LatLng position) {
        if (null == position) {
            return;
        }
        this.position = position;
        MapView.LayoutParams lp =
                (MapView.LayoutParams) this.iconView.getLayoutParams();
        lp.setPosition(position);
        mapView.updateChildPosition(iconView);

        if (null != infoWindowView) {
            lp = (MapView.LayoutParams) this.infoWindowView.getLayoutParams();
            lp.setPosition(position);
            mapView.updateChildPosition(infoWindowView);
        }
    }

    /**
     * Plays a hide animation and detaches the window when it ends. The default, cached like the
     * show one, is a 100 ms fade and shrink toward the bottom centre. Until the posted removal
     * runs, the window still counts as attached, so showInfoWindow returns early in that window.
     */
    public void hideInfoWindow() {
        if (!isInfoWindowAttached()) {
            return;
        }
        infoWindowView.clearAnimation();
        if (null == this.infoHideAnimation) {
            final AnimationSet as = new AnimationSet(true);
            this.infoHideAnimation = as;
            as.setInterpolator(new AccelerateInterpolator());
            as.addAnimation(new AlphaAnimation(1.f, 0.f));
            as.addAnimation(new ScaleAnimation(1.f, 0.f, 1.f, 0.f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1));
            as.setDuration(100);
        }

        final MarkerOverlay overlay = this;
        final Handler handler = overlayManager.getHandler();
        // The runnable reads infoWindowView when it runs; it then tells the adapter the window was
        // detached and clears the field.
        this.infoHideAnimation.setAnimationListener(new AnimationListenerAdapter() {

            @Override
            public void onAnimationEnd(Animation anim) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        mapView.removeView(infoWindowView);

                        if (null != renderer.getInfoWindowAdapter()) {
                            overlayManager.getRenderer().getInfoWindowAdapter().onInfoWindowDetached(new com.tencent.mapsdk.raster.model.Marker(overlay), infoWindowView);
                        }
                        overlay.infoWindowView = null;
                    }
                });
            }
        });

        infoWindowView.startAnimation(this.infoHideAnimation);

    }

    @Override
    public int hashCode() {
        // Depends only on the id, matching equals; the call assigns an id if none exists yet.
        return getId().hashCode();
    }

    /**
     * Assigns the id on the first call from the shared counter; later calls return the same
     * string.
     */
    public String getId() {
        if (null == id) {
            markerCount++;
            id = "Marker" + markerCount;
        }
        return id;
    }

    /**
     * Removing and re-adding moves the icon to the end of the map view's children, so it draws
     * last. refreshInfoWindow then re-inserts an open info window directly after it.
     */
    public void bringToFront() {
        if (android.os.Build.VERSION.SDK_INT < 11) {
            iconView.clearAnimation();
        }
        mapView.removeView(iconView);
        mapView.addView(iconView);
        refreshInfoWindow();
    }
}
