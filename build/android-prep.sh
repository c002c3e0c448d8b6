#!/bin/bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin from ${project.basedir}.
#   unpack : extract each AAR copied by maven-dependency-plugin; the classes.jar (and libs/*.jar) of
#            the main AARs go into target/classes (and, merged, into target/aar/aar-classes.jar, which
#            only the Kotlin 1.7 variant uses), those of test-only AARs into target/test-classes; res/
#            stays under target/aar/<name>/res for aapt (patched by fix_res for aapt v1).
#   stage  : link the sources named in build/sources.list into target/staged-src, the compilers' root.
#   aapt   : run Debian's aapt over src/main/res + all AAR res, write R.java for the app package
#            and extra packages, the resource apk (.ap_) and Robolectric's test_config.properties.
set -euo pipefail
T=target
APP_PKG=${APP_PKG:-com.zaldanor.app}
# every package the code imports R from (not com.zaldanor.android.resolution or com.zaldanor.encrypt:
# their R.java are the project's own files)
EXTRA_APP_PKGS=${EXTRA_APP_PKGS:-com.zaldanor.base:com.zaldanor.android.cms:com.zaldanor.android.picturexx.agreement:com.zaldanor.android.picturexx.payment:com.zaldanor.android.picturexx.recognize:com.zaldanor.android.picturexx.settings:com.zaldanor.android.picturexx.splash}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# aapt (v1) rejects two things that aapt2-built AARs contain:
#  <id name="x"/>                       -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/> -> <attr name="android:x"/>  (re-declaring a framework attr)
#  <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction">
#  "@id/x" in layouts                    -> "@+id/x"                  (forward references)
fix_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt v1 resolves a layout in one pass: "@id/x" before the "@+id/x" that declares it fails
  find "$1/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# aapt2-only <macro name="m">value</macro> (material >= 1.5-ish): inline every @macro/m, drop the macros
inline_macros() {
  [ -d "$1/res" ] || return 0
  grep -rq "<macro " "$1/res" || return 0
  find "$1/res" -name '*.xml' -print0 | xargs -0 perl -e '
    my %m; my @f = @ARGV;
    for my $f (@f) { open(my $h, "<", $f); local $/; my $t = <$h>;
      while ($t =~ /<macro name="([^"]+)">(.*?)<\/macro>/gs) { $m{$1} = $2 } }
    for (1..5) { for my $k (keys %m) { $m{$k} =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge } }
    for my $f (@f) { open(my $h, "<", $f); local $/; my $t = <$h>; my $o = $t;
      $t =~ s/[ \t]*<macro name="[^"]+">.*?<\/macro>\n?//gs;
      $t =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
      if ($t ne $o) { open(my $w, ">", $f); print $w $t } }'
}

unpack() {
  local stage="$T/aar/_main-classes" jar="$T/aar/aar-classes.jar" changed=0
  mkdir -p "$T/aar" "$stage" "$T/classes" "$T/test-classes"
  for f in "$T"/aar-files/all/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$T/aar/$n"
    # main AARs -> target/classes (+ a merged jar for Kotlin 1.7, see RECIPE); test-only AARs -> target/test-classes
    if [ -f "$T/aar-files/main/$n.aar" ]; then dests=("$T/classes" "$stage"); else dests=("$T/test-classes"); fi
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        for dest in "${dests[@]}"; do
          # exit code 11 = "nothing matched an exclude pattern": fine
          unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version' 2>/dev/null || [ $? -eq 11 ]
        done
      done
      fix_res "$d"; inline_macros "$d"
      touch "$d/.unpacked"; changed=1
    fi
  done
  if [ $changed = 1 ] || [ ! -f "$jar" ]; then
    rm -f "$jar"; jar --create --file "$jar" -C "$stage" .
  fi
}

aapt_run() {
  local gen="$T/generated-sources/r" out="$T/android"
  rm -rf "$gen"; mkdir -p "$gen" "$out"
  local args=() pkgs="$EXTRA_APP_PKGS"
  # app resources first (highest priority), then the main AARs in a stable order
  for f in "$T"/aar-files/main/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$T/aar/$n"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs="$pkgs:$p"
    fi
  done
  pkgs=$(echo "$pkgs" | tr ':' '\n' | sort -u | grep -v "^$APP_PKG\$" | paste -sd: -)
  if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
  aapt package -f -m --auto-add-overlay --no-version-vectors \
      -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
      -S src/main/res "${args[@]}" \
      -J "$gen" --custom-package "$APP_PKG" --extra-packages "$pkgs" \
      -F "$out/resources.ap_"
  # Robolectric reads this the way the Android Gradle plugin writes it (includeAndroidResources)
  local cfg="$T/generated-test-resources/robolectric/com/android/tools"
  mkdir -p "$cfg"
  cat > "$cfg/test_config.properties" <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
EOP
  echo "aapt: R.java for $APP_PKG + $(echo "$pkgs" | tr ':' '\n' | wc -l) extra packages"
}

stage() {
  local src=src/main/java out="$T/staged-src" line p
  rm -rf "$out"; mkdir -p "$out"
  while read -r line; do
    line=${line%%#*}; line=${line// /}; [ -n "$line" ] || continue
    case "$line" in
      !*) p=${line#!}; rm -rf "${out:?}/$p" ;;
      */\*) p=${line%/\*}; find "$src/$p" -maxdepth 1 -type f ;;
      *) find "$src/$line" -type f ;;
    esac | while read -r f; do
      mkdir -p "$out/$(dirname "${f#$src/}")"; ln -sf "$PWD/$f" "$out/${f#$src/}"
    done
  done < build/sources.list
}

case "${1:-}" in
  stage) stage ;;
  unpack) unpack ;;
  aapt) aapt_run ;;
  *) echo "usage: $0 stage|unpack|aapt" >&2; exit 2 ;;
esac
